/*
 * Holds final references to a card LinearLayout and the four text views inside it: a date-and-week
 * line, a lunar date, and two texts named tvYi and tvJi. The section can be used through the
 * detail binding's layoutHuangli field or on its own. A subclass locates the views and this
 * constructor only stores them.
 */
package com.telmevan.weather.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IncludeWeatherHuangliBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutHuangliCard;

  @NonNull
  public final TextView tvDateWeek;

  @NonNull
  public final TextView tvJi;

  @NonNull
  public final TextView tvLunarDate;

  @NonNull
  public final TextView tvYi;

  protected IncludeWeatherHuangliBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutHuangliCard, TextView tvDateWeek, TextView tvJi,
      TextView tvLunarDate, TextView tvYi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutHuangliCard = layoutHuangliCard;
    this.tvDateWeek = tvDateWeek;
    this.tvJi = tvJi;
    this.tvLunarDate = tvLunarDate;
    this.tvYi = tvYi;
  }
}

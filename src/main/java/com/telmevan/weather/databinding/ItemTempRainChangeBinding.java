/*
 * Exposes the five views of a temperature and rain change item (weekday, date, weather icon,
 * weather text and temperature) as final fields. The constructor sets each field once, and a
 * subclass must pass the views in exactly this parameter order; a swapped argument of the same
 * type would compile but bind the wrong view.
 */
package com.telmevan.weather.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTempRainChangeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivWeather;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTemp;

  @NonNull
  public final TextView tvWeather;

  @NonNull
  public final TextView tvWeek;

  protected ItemTempRainChangeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivWeather, TextView tvDate, TextView tvTemp,
      TextView tvWeather, TextView tvWeek) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivWeather = ivWeather;
    this.tvDate = tvDate;
    this.tvTemp = tvTemp;
    this.tvWeather = tvWeather;
    this.tvWeek = tvWeek;
  }
}

/*
 * Keeps final references to a calendar section's views as a subclass hands them over after finding
 * them in the view tree. These are a title, a lunar date, a calendar button, a date, and two texts
 * named tvYi and tvJi inside a LinearLayout.
 */
package com.telmevan.weather.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IncludeWeatherCalendarBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCalendar;

  @NonNull
  public final LinearLayout calendarLayout;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvJi;

  @NonNull
  public final TextView tvLunarDate;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYi;

  /**
   * Arguments arrive in alphabetical field order.
   */
  protected IncludeWeatherCalendarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnCalendar, LinearLayout calendarLayout, TextView tvDate,
      TextView tvJi, TextView tvLunarDate, TextView tvTitle, TextView tvYi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCalendar = btnCalendar;
    this.calendarLayout = calendarLayout;
    this.tvDate = tvDate;
    this.tvJi = tvJi;
    this.tvLunarDate = tvLunarDate;
    this.tvTitle = tvTitle;
    this.tvYi = tvYi;
  }
}

/*
 * Holds final references to a daily section's views: a RadioGroup with two RadioButtons, a
 * WeatherTrendView, a RecyclerView and an expand label. A subclass supplies each view after
 * locating it. Nothing here reacts to the radio buttons; the fields only point at views.
 */
package com.telmevan.weather.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telmevan.weather.view.WeatherTrendView;

public abstract class IncludeWeatherDailyBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton rbList;

  @NonNull
  public final RadioButton rbTrend;

  @NonNull
  public final RadioGroup rgMode;

  @NonNull
  public final RecyclerView rvDaily;

  @NonNull
  public final WeatherTrendView trendView;

  @NonNull
  public final TextView tvExpand;

  /**
   * Arguments follow alphabetical field order, so rbList comes before rbTrend.
   */
  protected IncludeWeatherDailyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioButton rbList, RadioButton rbTrend, RadioGroup rgMode,
      RecyclerView rvDaily, WeatherTrendView trendView, TextView tvExpand) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbList = rbList;
    this.rbTrend = rbTrend;
    this.rgMode = rgMode;
    this.rvDaily = rvDaily;
    this.trendView = trendView;
    this.tvExpand = tvExpand;
  }
}

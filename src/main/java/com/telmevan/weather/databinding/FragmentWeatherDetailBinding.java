/*
 * Exposes the detail layout's views as final, non-null fields. These are an ad container, an
 * air-quality view, a weather icon, text readouts for temperature, wind, humidity, pressure,
 * visibility and air level, and two nested bindings for included sections. The nested bindings are
 * full ViewDataBinding objects rather than plain views, so their own fields are reached through
 * them. The subclass drives their rebinding. The constructor only stores what a subclass has
 * already resolved.
 */
package com.telmevan.weather.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.telmevan.weather.view.DayAirQualityView;

public abstract class FragmentWeatherDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final DayAirQualityView aqiView;

  @NonNull
  public final ImageView ivWeather;

  @NonNull
  public final LinearLayout layoutApparentTemperature;

  /**
   * A child binding owned by this one; the implementation forwards invalidation, pending checks,
   * the lifecycle owner and execution to it.
   */
  @NonNull
  public final IncludeWeatherDailyBinding layoutDaily;

  @NonNull
  public final IncludeWeatherHuangliBinding layoutHuangli;

  @NonNull
  public final TextView tvAirLevel;

  @NonNull
  public final TextView tvApparentTemperature;

  @NonNull
  public final TextView tvHumidity;

  @NonNull
  public final TextView tvPressure;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final TextView tvVisibility;

  @NonNull
  public final TextView tvWeather;

  @NonNull
  public final TextView tvWind;

  @NonNull
  public final TextView tvWindSpeed;

  /**
   * Parameters follow alphabetical field order; the subclass maps its slot indexes onto this
   * order.
   */
  protected FragmentWeatherDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout adContainer, DayAirQualityView aqiView,
      ImageView ivWeather, LinearLayout layoutApparentTemperature,
      IncludeWeatherDailyBinding layoutDaily, IncludeWeatherHuangliBinding layoutHuangli,
      TextView tvAirLevel, TextView tvApparentTemperature, TextView tvHumidity,
      TextView tvPressure, TextView tvTemperature, TextView tvVisibility, TextView tvWeather,
      TextView tvWind, TextView tvWindSpeed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.aqiView = aqiView;
    this.ivWeather = ivWeather;
    this.layoutApparentTemperature = layoutApparentTemperature;
    this.layoutDaily = layoutDaily;
    this.layoutHuangli = layoutHuangli;
    this.tvAirLevel = tvAirLevel;
    this.tvApparentTemperature = tvApparentTemperature;
    this.tvHumidity = tvHumidity;
    this.tvPressure = tvPressure;
    this.tvTemperature = tvTemperature;
    this.tvVisibility = tvVisibility;
    this.tvWeather = tvWeather;
    this.tvWind = tvWind;
    this.tvWindSpeed = tvWindSpeed;
  }
}

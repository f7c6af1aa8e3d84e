/*
 * Holds typed references to the views of the real-time weather screen, so callers can read and set
 * them without looking them up by id. Every field is final and is filled once by the protected
 * constructor, which a concrete subclass calls after it has found each view in the inflated
 * hierarchy. Nothing here reads or changes view state. The hourly section is exposed as its own
 * nested binding rather than as a view, so its views are reached through that object's fields.
 */
package com.telmevan.weather.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.telmevan.weather.view.HourAirQualityView;

public abstract class ActivityWeatherRealTimeBinding extends ViewDataBinding {
  @NonNull
  public final HourAirQualityView aqiChart;

  @NonNull
  public final TextView back;

  @NonNull
  public final ImageView imgWeather;

  @NonNull
  public final FrameLayout layoutAd;

  @NonNull
  public final LinearLayout layoutContent;

  /**
   * A nested binding, not a view: its own fields hold the hourly section's views, and the subclass
   * registers it as a contained binding so its binding passes run along with this one.
   */
  @NonNull
  public final IncludeWeatherHourBinding layoutHour;

  @NonNull
  public final LinearLayout layoutRain;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final TextView tvAirLevel;

  @NonNull
  public final TextView tvApparentTemperature;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvHumidity;

  @NonNull
  public final TextView tvPressure;

  @NonNull
  public final TextView tvRainDistance;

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
   * Only assigns references. The subclass must pass every view in exactly this parameter order,
   * because most of them share the TextView type and a swapped pair would still compile while
   * pointing a field at the wrong view.
   */
  protected ActivityWeatherRealTimeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HourAirQualityView aqiChart, TextView back, ImageView imgWeather,
      FrameLayout layoutAd, LinearLayout layoutContent, IncludeWeatherHourBinding layoutHour,
      LinearLayout layoutRain, LinearLayout layoutTop, TextView tvAirLevel,
      TextView tvApparentTemperature, TextView tvCity, TextView tvDistance, TextView tvHumidity,
      TextView tvPressure, TextView tvRainDistance, TextView tvTemperature, TextView tvVisibility,
      TextView tvWeather, TextView tvWind, TextView tvWindSpeed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aqiChart = aqiChart;
    this.back = back;
    this.imgWeather = imgWeather;
    this.layoutAd = layoutAd;
    this.layoutContent = layoutContent;
    this.layoutHour = layoutHour;
    this.layoutRain = layoutRain;
    this.layoutTop = layoutTop;
    this.tvAirLevel = tvAirLevel;
    this.tvApparentTemperature = tvApparentTemperature;
    this.tvCity = tvCity;
    this.tvDistance = tvDistance;
    this.tvHumidity = tvHumidity;
    this.tvPressure = tvPressure;
    this.tvRainDistance = tvRainDistance;
    this.tvTemperature = tvTemperature;
    this.tvVisibility = tvVisibility;
    this.tvWeather = tvWeather;
    this.tvWind = tvWind;
    this.tvWindSpeed = tvWindSpeed;
  }
}

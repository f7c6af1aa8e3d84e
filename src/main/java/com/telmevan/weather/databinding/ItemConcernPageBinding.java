/*
 * Holds every view of a concern page as public final fields: a weather section, an air-quality
 * section, an alarm section with a MarqueeView and a count, a no-data view, and add and edit
 * buttons. The constructor only stores the views it is given; no data is bound, so callers fill
 * each section and show or hide it themselves.
 */
package com.telmevan.weather.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.gongwen.marqueen.MarqueeView;

public abstract class ItemConcernPageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnAddConcern;

  @NonNull
  public final TextView btnEditConcern;

  @NonNull
  public final ImageView iamgeAdd;

  @NonNull
  public final ImageView ivAir;

  /**
   * Typed as a TextView; the subclass casts bindings[13] to TextView to fill it.
   */
  @NonNull
  public final TextView ivNoData;

  @NonNull
  public final ImageView ivWeather;

  @NonNull
  public final ImageView ivWeatherIcon;

  @NonNull
  public final LinearLayout layoutAirQuality;

  @NonNull
  public final LinearLayout layoutAlarm;

  @NonNull
  public final LinearLayout layoutWeather;

  /**
   * A MarqueeView from the com.gongwen.marqueen library rather than a framework widget, so this
   * field's type ties the class to that dependency.
   */
  @NonNull
  public final MarqueeView marqueeAlarm;

  @NonNull
  public final TextView tvAir;

  @NonNull
  public final TextView tvAirLevel;

  @NonNull
  public final TextView tvAlarmCount;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final TextView tvWeather;

  /**
   * Sixteen views arrive in alphabetical field order, which differs from their order in the
   * layout; the subclass supplies each one from its own array slot.
   */
  protected ItemConcernPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout btnAddConcern, TextView btnEditConcern,
      ImageView iamgeAdd, ImageView ivAir, TextView ivNoData, ImageView ivWeather,
      ImageView ivWeatherIcon, LinearLayout layoutAirQuality, LinearLayout layoutAlarm,
      LinearLayout layoutWeather, MarqueeView marqueeAlarm, TextView tvAir, TextView tvAirLevel,
      TextView tvAlarmCount, TextView tvTemperature, TextView tvWeather) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddConcern = btnAddConcern;
    this.btnEditConcern = btnEditConcern;
    this.iamgeAdd = iamgeAdd;
    this.ivAir = ivAir;
    this.ivNoData = ivNoData;
    this.ivWeather = ivWeather;
    this.ivWeatherIcon = ivWeatherIcon;
    this.layoutAirQuality = layoutAirQuality;
    this.layoutAlarm = layoutAlarm;
    this.layoutWeather = layoutWeather;
    this.marqueeAlarm = marqueeAlarm;
    this.tvAir = tvAir;
    this.tvAirLevel = tvAirLevel;
    this.tvAlarmCount = tvAlarmCount;
    this.tvTemperature = tvTemperature;
    this.tvWeather = tvWeather;
  }
}

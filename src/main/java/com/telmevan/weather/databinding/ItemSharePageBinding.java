/*
 * Holds the views of a share page as public final fields: air-icon and photo ImageViews, a
 * FrameLayout named layoutPhoto, and TextViews for air, city, date, temperature, text and weather.
 * The constructor stores each view once and binds no data, so callers fill every field themselves.
 */
package com.telmevan.weather.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSharePageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAirIcon;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final FrameLayout layoutPhoto;

  @NonNull
  public final TextView tvAir;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvWeather;

  /**
   * The base class receives the root and local field count first; the nine views follow in
   * field-name order.
   */
  protected ItemSharePageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAirIcon, ImageView ivPhoto, FrameLayout layoutPhoto,
      TextView tvAir, TextView tvCity, TextView tvDate, TextView tvTemperature, TextView tvText,
      TextView tvWeather) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAirIcon = ivAirIcon;
    this.ivPhoto = ivPhoto;
    this.layoutPhoto = layoutPhoto;
    this.tvAir = tvAir;
    this.tvCity = tvCity;
    this.tvDate = tvDate;
    this.tvTemperature = tvTemperature;
    this.tvText = tvText;
    this.tvWeather = tvWeather;
  }
}

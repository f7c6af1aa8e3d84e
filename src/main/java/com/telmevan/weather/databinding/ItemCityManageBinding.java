/*
 * Holds the views of a city-management item as public final fields: the LinearLayout container, an
 * ImageView for the weather image, and TextViews for the city name, location address, clock and
 * temperature. The constructor stores each once and binds no data, so callers set their content
 * directly.
 */
package com.telmevan.weather.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCityManageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cityLayout;

  @NonNull
  public final TextView cityLocationAddress;

  @NonNull
  public final ImageView cityWeatherImg;

  @NonNull
  public final TextView cityWeatherTemp;

  @NonNull
  public final TextView clock;

  @NonNull
  public final TextView tvCityName;

  protected ItemCityManageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout cityLayout, TextView cityLocationAddress,
      ImageView cityWeatherImg, TextView cityWeatherTemp, TextView clock, TextView tvCityName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cityLayout = cityLayout;
    this.cityLocationAddress = cityLocationAddress;
    this.cityWeatherImg = cityWeatherImg;
    this.cityWeatherTemp = cityWeatherTemp;
    this.clock = clock;
    this.tvCityName = tvCityName;
  }
}

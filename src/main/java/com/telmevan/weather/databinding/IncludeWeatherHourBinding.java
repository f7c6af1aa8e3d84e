/*
 * Keeps final references to an hourly section's BLRecyclerView and its sunrise and sunset text
 * views, as a subclass passes them in; the base ViewDataBinding holds the root and the component.
 */
package com.telmevan.weather.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.telmevan.lib_basic.uikit.recyclerview.BLRecyclerView;

public abstract class IncludeWeatherHourBinding extends ViewDataBinding {
  @NonNull
  public final BLRecyclerView recyclerHour;

  @NonNull
  public final TextView tvSunrise;

  @NonNull
  public final TextView tvSunset;

  protected IncludeWeatherHourBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BLRecyclerView recyclerHour, TextView tvSunrise, TextView tvSunset) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerHour = recyclerHour;
    this.tvSunrise = tvSunrise;
    this.tvSunset = tvSunset;
  }
}

/*
 * Holds the single TextView of a city-list item as the public final field tvCity, set once by the
 * constructor; callers write the city text into it directly.
 */
package com.telmevan.weather.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCityListBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCity;

  protected ItemCityListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvCity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCity = tvCity;
  }
}

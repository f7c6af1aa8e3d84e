/*
 * Holds the one TextView of a city-search result as the public final field tvCity, assigned once
 * in the constructor; callers write the text into it.
 */
package com.telmevan.weather.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCitySearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCity;

  protected ItemCitySearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvCity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCity = tvCity;
  }
}

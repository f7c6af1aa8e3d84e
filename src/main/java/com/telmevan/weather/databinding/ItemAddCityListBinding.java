/*
 * Holds a single final reference to a city TextView, which a subclass passes in after locating it
 * in the item layout.
 */
package com.telmevan.weather.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemAddCityListBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCity;

  protected ItemAddCityListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvCity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCity = tvCity;
  }
}

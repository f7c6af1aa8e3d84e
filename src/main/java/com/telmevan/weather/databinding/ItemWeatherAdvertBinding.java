/*
 * Gives typed access to the FrameLayout that hosts an advert inside a weather list item, assigned
 * once in the constructor.
 */
package com.telmevan.weather.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemWeatherAdvertBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adView;

  protected ItemWeatherAdvertBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout adView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
  }
}

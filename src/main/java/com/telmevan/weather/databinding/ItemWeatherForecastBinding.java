/*
 * Exposes the forecast item's videoLayout LinearLayout as a final field, set once by the
 * constructor; a subclass supplies the view after locating it in the inflated layout.
 */
package com.telmevan.weather.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemWeatherForecastBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout videoLayout;

  protected ItemWeatherForecastBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout videoLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoLayout = videoLayout;
  }
}

/*
 * Holds the two views of the page error item, a retry text view and the LinearLayout around it,
 * for the Impl subclass to fill in.
 */
package com.telmevan.weather.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemWeatherPageErrorBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnRetry;

  @NonNull
  public final LinearLayout errorLayout;

  /**
   * Both views are final and set once, here.
   */
  protected ItemWeatherPageErrorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnRetry, LinearLayout errorLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRetry = btnRetry;
    this.errorLayout = errorLayout;
  }
}

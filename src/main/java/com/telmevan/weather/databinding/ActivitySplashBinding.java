/*
 * Holds a non-null reference to the splash container FrameLayout, set once through the protected
 * constructor.
 */
package com.telmevan.weather.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout splashContainer;

  protected ActivitySplashBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout splashContainer) {
    // Base state is set up before the container field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.splashContainer = splashContainer;
  }
}

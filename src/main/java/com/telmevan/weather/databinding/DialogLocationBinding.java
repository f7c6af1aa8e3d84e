/*
 * Holds the two views of a dialog layout, imageSuccess and tvStatus, as public final fields. A
 * subclass constructor sets them once, passing in views it has already located in the inflated
 * tree.
 */
package com.telmevan.weather.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogLocationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageSuccess;

  @NonNull
  public final TextView tvStatus;

  protected DialogLocationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageSuccess, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageSuccess = imageSuccess;
    this.tvStatus = tvStatus;
  }
}

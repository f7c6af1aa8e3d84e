/*
 * Holds the views of a share-tab item as final fields, each assigned once in the constructor: the
 * root FrameLayout, an image, and a selection marker typed as a plain View.
 */
package com.telmevan.weather.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemShareTabBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final View ivSelected;

  @NonNull
  public final FrameLayout layoutTab;

  protected ItemShareTabBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivImage, View ivSelected, FrameLayout layoutTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.ivSelected = ivSelected;
    this.layoutTab = layoutTab;
  }
}

/*
 * Holds the three text buttons of a bottom sheet, camera, gallery and cancel, for the subclass to
 * supply once in the constructor.
 */
package com.telmevan.weather.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PopAvaterSheetBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCamera;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnGallery;

  /**
   * Buttons arrive in name order: camera, cancel, gallery.
   */
  protected PopAvaterSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnCamera, TextView btnCancel, TextView btnGallery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCamera = btnCamera;
    this.btnCancel = btnCancel;
    this.btnGallery = btnGallery;
  }
}

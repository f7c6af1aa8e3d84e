/*
 * Gives final references to the GPS prompt dialog's three TextViews, set once by the protected
 * constructor; the subclass must keep the cancel, open-GPS, hint parameter order.
 */
package com.telmevan.weather.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogGpsPromptBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnOpenGps;

  @NonNull
  public final TextView tvHint1;

  protected DialogGpsPromptBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnCancel, TextView btnOpenGps, TextView tvHint1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOpenGps = btnOpenGps;
    this.tvHint1 = tvHint1;
  }
}

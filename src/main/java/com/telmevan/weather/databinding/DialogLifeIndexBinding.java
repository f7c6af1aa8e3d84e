/*
 * Holds final references to the life-index dialog's four TextViews (close, description, title,
 * weather), set once by the protected constructor; because all four share a type, the subclass
 * must pass them in exactly this order.
 */
package com.telmevan.weather.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogLifeIndexBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnClose;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWeather;

  protected DialogLifeIndexBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnClose, TextView tvDesc, TextView tvTitle,
      TextView tvWeather) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.tvWeather = tvWeather;
  }
}

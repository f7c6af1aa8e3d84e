/*
 * Wraps R.layout.dialog_web_share, giving typed access to four text views: btnFriends, btnQq,
 * btnWechat and cancel. Inflation goes through ViewDataBinding.inflateInternal and binding of an
 * existing view through ViewDataBinding.bind, both keyed on that layout id and cast to this type;
 * overloads without a component use DataBindingUtil.getDefaultComponent(). The concrete subclass
 * supplies the views to the protected constructor, which keeps them in final fields.
 */
package com.telmevan.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telmevan.weather.R;

public abstract class DialogWebShareBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnFriends;

  @NonNull
  public final TextView btnQq;

  @NonNull
  public final TextView btnWechat;

  @NonNull
  public final TextView cancel;

  /**
   * Parameters are positional; the subclass passes slot 2 as btnFriends, slot 3 as btnQq, slot 1
   * as btnWechat and slot 4 as cancel, so any reorder here must be mirrored there.
   */
  protected DialogWebShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnFriends, TextView btnQq, TextView btnWechat, TextView cancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFriends = btnFriends;
    this.btnQq = btnQq;
    this.btnWechat = btnWechat;
    this.cancel = cancel;
  }

  @Deprecated
  @NonNull
  public static DialogWebShareBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object viewBindingComponent) {
    // A null parent with attachToParent false leaves the inflated root detached for the caller to
    // place.
    return (DialogWebShareBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_web_share, null, false, viewBindingComponent);
  }

  @NonNull
  public static DialogWebShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogWebShareBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object viewBindingComponent) {
    return (DialogWebShareBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_web_share, parent, attachToParent, viewBindingComponent);
  }

  @NonNull
  public static DialogWebShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateAttached(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWebShareBinding bindWithComponent(@NonNull View view,
      @Nullable Object viewBindingComponent) {
    // Wraps an already inflated view; no new views are created.
    return (DialogWebShareBinding)bind(viewBindingComponent, view, R.layout.dialog_web_share);
  }

  public static DialogWebShareBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }
}

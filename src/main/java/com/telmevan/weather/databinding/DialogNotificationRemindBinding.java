/*
 * Exposes the single btnRemind view of R.layout.dialog_notification_remind and the static
 * factories that produce this binding. Each inflate overload reaches
 * ViewDataBinding.inflateInternal with that layout id, and each bind overload reaches
 * ViewDataBinding.bind; the two without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). The concrete subclass passes the looked-up view into the
 * protected constructor, where it is stored once in a final field.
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

public abstract class DialogNotificationRemindBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnRemind;

  protected DialogNotificationRemindBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnRemind) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRemind = btnRemind;
  }

  @Deprecated
  @NonNull
  public static DialogNotificationRemindBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object viewBindingComponent) {
    // With a null parent and attachToParent false, the inflated root is not added anywhere and the
    // caller decides where it goes.
    return (DialogNotificationRemindBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_notification_remind, null, false, viewBindingComponent);
  }

  @NonNull
  public static DialogNotificationRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNotificationRemindBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object viewBindingComponent) {
    return (DialogNotificationRemindBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_notification_remind, parent, attachToParent, viewBindingComponent);
  }

  @NonNull
  public static DialogNotificationRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the inflated root is added to parent; otherwise it is inflated
    // against parent but left detached.
    return inflateAttached(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNotificationRemindBinding bindWithComponent(@NonNull View view,
      @Nullable Object viewBindingComponent) {
    // Builds the binding over an existing view rather than inflating one, then casts the result to
    // this type.
    return (DialogNotificationRemindBinding)bind(viewBindingComponent, view, R.layout.dialog_notification_remind);
  }

  public static DialogNotificationRemindBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }
}

/*
 * Exposes the four TextViews of the privacy_dialog_again layout as typed fields and offers static
 * factories that either inflate that layout or wrap a view that is already inflated. Every factory
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.privacy_dialog_again, and that
 * call builds the concrete subclass that fills these fields. The overloads without a component
 * argument pass DataBindingUtil's default component.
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

public abstract class PrivacyDialogAgainBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvAgainGist;

  /**
   * Only subclasses call this, handing in views already located in the inflated tree, so each
   * field is set once here and never reassigned.
   */
  protected PrivacyDialogAgainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, TextView btnConfirm, TextView title, TextView tvAgainGist) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.title = title;
    this.tvAgainGist = tvAgainGist;
  }

  @NonNull
  public static PrivacyDialogAgainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrivacyDialogAgainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the inflated layout unattached, so no parent
    // layout params are applied to its root.
    return ViewDataBinding.<PrivacyDialogAgainBinding>inflateInternal(inflater, R.layout.privacy_dialog_again, null, false, component);
  }

  @NonNull
  public static PrivacyDialogAgainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrivacyDialogAgainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PrivacyDialogAgainBinding>inflateInternal(inflater, R.layout.privacy_dialog_again, root, attachToRoot, component);
  }

  public static PrivacyDialogAgainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrivacyDialogAgainBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding lookup which class to build for this view, and the cast
    // assumes the view is the root of privacy_dialog_again.
    return (PrivacyDialogAgainBinding)bind(component, view, R.layout.privacy_dialog_again);
  }
}

/*
 * Base binding for the activity_about layout, holding its three TextViews as final fields filled
 * by the subclass constructor. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_about, using DataBindingUtil's
 * default component when none is passed.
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

public abstract class ActivityAboutBinding extends ViewDataBinding {
  /**
   * Filled from the view with ID btn_privacy_agreement, and userAgreement from btn_user_agreement,
   * so these field names differ from the layout IDs.
   */
  @NonNull
  public final TextView privacyAgreement;

  @NonNull
  public final TextView userAgreement;

  @NonNull
  public final TextView versionsTv;

  /**
   * Parameters follow the fields' alphabetical order, not the order of the views in the layout.
   */
  protected ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView privacyAgreement, TextView userAgreement, TextView versionsTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.privacyAgreement = privacyAgreement;
    this.userAgreement = userAgreement;
    this.versionsTv = versionsTv;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent view and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityAboutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_about,
        null, false, component);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityAboutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_about,
        root, attachToRoot, component);
  }

  /**
   * The view should be the root of an activity_about layout, because that layout ID drives the
   * lookup.
   */
  public static ActivityAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAboutBinding)bind(component, view, R.layout.activity_about);
  }
}

/*
 * Holds the seven TextViews of the activity_aqi_index layout as public final fields and provides
 * static ways to get a binding for that layout. The inflate overloads end in inflateInternal, with
 * either no parent or the given one. The bind overloads obtain a binding for a view that is
 * already inflated. Field values come only from the subclass constructor, which decides which view
 * goes to which field.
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

public abstract class ActivityAqiIndexBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAqiDeepOrange;

  @NonNull
  public final TextView tvAqiDeepPurple;

  @NonNull
  public final TextView tvAqiGreen;

  @NonNull
  public final TextView tvAqiOrange;

  @NonNull
  public final TextView tvAqiPurple;

  @NonNull
  public final TextView tvAqiYellow;

  @NonNull
  public final TextView tvIntroduce;

  /**
   * _localFieldCount is passed to the base class; ActivityAqiIndexBindingImpl passes 0 because it
   * observes nothing.
   */
  protected ActivityAqiIndexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAqiDeepOrange, TextView tvAqiDeepPurple, TextView tvAqiGreen,
      TextView tvAqiOrange, TextView tvAqiPurple, TextView tvAqiYellow, TextView tvIntroduce) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAqiDeepOrange = tvAqiDeepOrange;
    this.tvAqiDeepPurple = tvAqiDeepPurple;
    this.tvAqiGreen = tvAqiGreen;
    this.tvAqiOrange = tvAqiOrange;
    this.tvAqiPurple = tvAqiPurple;
    this.tvAqiYellow = tvAqiYellow;
    this.tvIntroduce = tvIntroduce;
  }

  @NonNull
  public static ActivityAqiIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component, no parent, not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAqiIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the root's layout params unresolved and the view unattached.
    return ViewDataBinding.<ActivityAqiIndexBinding>inflateInternal(inflater, R.layout.activity_aqi_index, null, false, component);
  }

  @NonNull
  public static ActivityAqiIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAqiIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAqiIndexBinding>inflateInternal(inflater, R.layout.activity_aqi_index, root, attachToRoot, component);
  }

  public static ActivityAqiIndexBinding bind(@NonNull View view) {
    // The view is expected to be the root of an inflated activity_aqi_index layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAqiIndexBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's general binding result to this type; there is no NonNull annotation
    // here.
    return (ActivityAqiIndexBinding)bind(component, view, R.layout.activity_aqi_index);
  }
}

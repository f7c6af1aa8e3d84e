/*
 * Base binding for activity_add_city, holding a BLRecyclerView and two TextViews set once by the
 * subclass constructor. The inflate and bind overloads all resolve to
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_add_city, defaulting the
 * component to DataBindingUtil's when none is given.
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

import com.telmevan.lib_basic.uikit.recyclerview.BLRecyclerView;
import com.telmevan.weather.R;

public abstract class ActivityAddCityBinding extends ViewDataBinding {
  /**
   * Comes from the view with ID recycler, so the field name and the layout ID differ.
   */
  @NonNull
  public final BLRecyclerView recyclerView;

  @NonNull
  public final TextView tvParentCity;

  @NonNull
  public final TextView tvParentProvince;

  /**
   * Arguments arrive in alphabetical field order; the subclass maps each to its slot.
   */
  protected ActivityAddCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLRecyclerView recyclerView, TextView tvParentCity, TextView tvParentProvince) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvParentCity = tvParentCity;
    this.tvParentProvince = tvParentProvince;
  }

  @NonNull
  public static ActivityAddCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The deprecated overloads take an explicit component; the others pass the default one.
    return (ActivityAddCityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_city,
        null, false, component);
  }

  @NonNull
  public static ActivityAddCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityAddCityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_city,
        root, attachToRoot, component);
  }

  /**
   * Expects the root view of an activity_add_city layout, since that layout ID is passed to the
   * lookup.
   */
  public static ActivityAddCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddCityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAddCityBinding)bind(component, view, R.layout.activity_add_city);
  }
}

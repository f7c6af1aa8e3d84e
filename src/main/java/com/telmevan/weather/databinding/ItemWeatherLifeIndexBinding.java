/*
 * Exposes the item_weather_life_index layout: a nested IncludeWeatherCalendarBinding for an
 * included calendar layout, a Layer helper, the root ConstraintLayout and a BLRecyclerView.
 * Inflate overloads go through ViewDataBinding.inflateInternal with
 * R.layout.item_weather_life_index, and bind attaches to an existing view of that layout. Unlike
 * the plain view fields, calendar is itself a binding. Its views are therefore reached through
 * calendar's own fields, and its pending work is flushed by the parent.
 */
package com.telmevan.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telmevan.lib_basic.uikit.recyclerview.BLRecyclerView;
import com.telmevan.weather.R;

public abstract class ItemWeatherLifeIndexBinding extends ViewDataBinding {
  /**
   * A child binding for the included layout rather than a view; the implementation forwards
   * invalidation, lifecycle owner and execution to it.
   */
  @NonNull
  public final IncludeWeatherCalendarBinding calendar;

  @NonNull
  public final Layer layer;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final BLRecyclerView recycler;

  /**
   * Arguments are stored positionally; the implementation passes 1 as _localFieldCount because it
   * watches the calendar binding.
   */
  protected ItemWeatherLifeIndexBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeWeatherCalendarBinding calendar, Layer layer,
      ConstraintLayout root, BLRecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendar = calendar;
    this.layer = layer;
    this.root = root;
    this.recycler = recycler;
  }

  /**
   * Detached inflation with no parent, using the default binding component.
   */
  @NonNull
  public static ItemWeatherLifeIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWeatherLifeIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemWeatherLifeIndexBinding>inflateInternal(inflater, R.layout.item_weather_life_index, null, false, bindingComponent);
  }

  /**
   * Pass the parent to resolve the root's layout parameters; attachToParent controls whether
   * inflation also adds the view.
   */
  @NonNull
  public static ItemWeatherLifeIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWeatherLifeIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemWeatherLifeIndexBinding>inflateInternal(inflater, R.layout.item_weather_life_index, parent, attachToParent, bindingComponent);
  }

  /**
   * Binds an existing item_weather_life_index view using the default component.
   */
  public static ItemWeatherLifeIndexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWeatherLifeIndexBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemWeatherLifeIndexBinding)bind(bindingComponent, view, R.layout.item_weather_life_index);
  }
}

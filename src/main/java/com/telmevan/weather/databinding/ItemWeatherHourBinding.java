/*
 * Exposes the views of the item_weather_hour layout as final fields: a LinearLayout title row, a
 * BLRecyclerView and three text views. Instances come from the inflate overloads, which inflate
 * R.layout.item_weather_hour through ViewDataBinding.inflateInternal, or from bind on a view
 * already built from that layout. Overloads without a binding component pass
 * DataBindingUtil.getDefaultComponent to the deprecated ones.
 */
package com.telmevan.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telmevan.lib_basic.uikit.recyclerview.BLRecyclerView;
import com.telmevan.weather.R;

/**
 * The root view is not among these fields; the implementation subclass keeps it privately.
 */
public abstract class ItemWeatherHourBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llRealTitle;

  @NonNull
  public final BLRecyclerView recycler;

  @NonNull
  public final TextView hourTitle;

  @NonNull
  public final TextView sunrise;

  @NonNull
  public final TextView sunset;

  /**
   * The view arguments are assigned in positional order, so a subclass must pass them as
   * llRealTitle, recycler, hourTitle, sunrise, sunset.
   */
  protected ItemWeatherHourBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llRealTitle, BLRecyclerView recycler, TextView hourTitle, TextView sunrise,
      TextView sunset) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRealTitle = llRealTitle;
    this.recycler = recycler;
    this.hourTitle = hourTitle;
    this.sunrise = sunrise;
    this.sunset = sunset;
  }

  /**
   * Produces a detached root with no parent, so the root element's layout parameters are not
   * resolved against any container.
   */
  @NonNull
  public static ItemWeatherHourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWeatherHourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemWeatherHourBinding>inflateInternal(inflater, R.layout.item_weather_hour, null, false, bindingComponent);
  }

  /**
   * Passing the parent lets the root's layout parameters be resolved; attachToParent decides
   * whether inflation also adds the view to it.
   */
  @NonNull
  public static ItemWeatherHourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWeatherHourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemWeatherHourBinding>inflateInternal(inflater, R.layout.item_weather_hour, parent, attachToParent, bindingComponent);
  }

  /**
   * Returns the binding for a view inflated from item_weather_hour, using the default component.
   */
  public static ItemWeatherHourBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWeatherHourBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ItemWeatherHourBinding)bind(bindingComponent, view, R.layout.item_weather_hour);
  }
}

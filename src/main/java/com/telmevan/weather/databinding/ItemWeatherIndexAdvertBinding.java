/*
 * Exposes the two views of the item_weather_index_advert layout: a TTNativeAdView and its root
 * LinearLayout. The inflate overloads inflate R.layout.item_weather_index_advert through
 * ViewDataBinding.inflateInternal, and bind attaches to a view already inflated from that layout.
 * The overloads without a binding component pass DataBindingUtil.getDefaultComponent to the
 * deprecated ones, which do the work.
 */
package com.telmevan.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bytedance.msdk.api.format.TTNativeAdView;
import com.telmevan.weather.R;

/**
 * Both fields are assigned once in the constructor and never reassigned.
 */
public abstract class ItemWeatherIndexAdvertBinding extends ViewDataBinding {
  @NonNull
  public final TTNativeAdView adView;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * adView and rootLayout are stored in the order received, so a subclass must pass the ad view
   * first.
   */
  protected ItemWeatherIndexAdvertBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TTNativeAdView adView, LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.rootLayout = rootLayout;
  }

  /**
   * Inflates detached with no parent; the caller adds the root to a container.
   */
  @NonNull
  public static ItemWeatherIndexAdvertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWeatherIndexAdvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemWeatherIndexAdvertBinding>inflateInternal(inflater, R.layout.item_weather_index_advert, null, false, bindingComponent);
  }

  /**
   * Supplying the parent lets the root resolve its layout parameters against it; attachToParent
   * decides whether it is also added.
   */
  @NonNull
  public static ItemWeatherIndexAdvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWeatherIndexAdvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemWeatherIndexAdvertBinding>inflateInternal(inflater, R.layout.item_weather_index_advert, parent, attachToParent, bindingComponent);
  }

  /**
   * Binds to a view already inflated from item_weather_index_advert, using the default component.
   */
  public static ItemWeatherIndexAdvertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWeatherIndexAdvertBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemWeatherIndexAdvertBinding)bind(bindingComponent, view, R.layout.item_weather_index_advert);
  }
}

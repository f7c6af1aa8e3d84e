/*
 * Exposes the views of the activity_air_quality layout as public final fields and provides static
 * entry points that return a binding for that layout. Each inflate overload ends in
 * inflateInternal with this layout. Each bind overload ends in the library bind with the same
 * layout id, so callers obtain an instance instead of constructing one. The constructor only
 * stores the references it receives, so which view lands in which field is decided by the subclass
 * that calls it.
 */
package com.telmevan.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bytedance.msdk.api.format.TTNativeAdView;
import com.telmevan.weather.R;
import com.telmevan.weather.view.DashBoardView;
import com.telmevan.weather.view.DayAirQualityView;
import com.telmevan.weather.view.HourAirQualityView;

/**
 * Abstract; ActivityAirQualityBindingImpl, shown below, fills these fields and supplies the dirty
 * tracking and the rebind work.
 */
public abstract class ActivityAirQualityBinding extends ViewDataBinding {
  @NonNull
  public final TTNativeAdView bottomContainerAd;

  @NonNull
  public final DashBoardView dashBoardView;

  @NonNull
  public final DayAirQualityView dayAirQualityView;

  @NonNull
  public final Flow flow;

  @NonNull
  public final HourAirQualityView hourAirQualityView;

  /**
   * Not a View but the binding of an included item layout, so its views are reached through that
   * binding's own fields; itemAirQuality2 to itemAirQuality7 hold six bindings of the same item
   * type.
   */
  @NonNull
  public final ItemAirQualityBinding itemAirQuality2;

  @NonNull
  public final ItemAirQualityBinding itemAirQuality3;

  @NonNull
  public final ItemAirQualityBinding itemAirQuality4;

  @NonNull
  public final ItemAirQualityBinding itemAirQuality5;

  @NonNull
  public final ItemAirQualityBinding itemAirQuality6;

  @NonNull
  public final ItemAirQualityBinding itemAirQuality7;

  /**
   * ConstraintLayout Layer helpers group the views they reference so those views can be
   * transformed or given a background together; four are declared: layer, layer1, layer2 and
   * layerRank.
   */
  @NonNull
  public final Layer layer;

  @NonNull
  public final Layer layer1;

  @NonNull
  public final Layer layer2;

  @NonNull
  public final Layer layerRank;

  @NonNull
  public final TTNativeAdView topContainerAd;

  @NonNull
  public final TextView tvAqiContent;

  @NonNull
  public final TextView tvDayAirQuality;

  @NonNull
  public final TextView tvHourAirQuality;

  @NonNull
  public final TextView tvPollutantsTitle;

  @NonNull
  public final TextView tvPollutantsUnit;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvRankTitle;

  @NonNull
  public final View view;

  /**
   * _localFieldCount tells the base class how many local fields the subclass observes;
   * ActivityAirQualityBindingImpl passes 6, one for each included item binding. Every other
   * argument is stored in the field of the same name.
   */
  protected ActivityAirQualityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TTNativeAdView bottomContainerAd, DashBoardView dashBoardView,
      DayAirQualityView dayAirQualityView, Flow flow, HourAirQualityView hourAirQualityView,
      ItemAirQualityBinding itemAirQuality2, ItemAirQualityBinding itemAirQuality3,
      ItemAirQualityBinding itemAirQuality4, ItemAirQualityBinding itemAirQuality5,
      ItemAirQualityBinding itemAirQuality6, ItemAirQualityBinding itemAirQuality7, Layer layer,
      Layer layer1, Layer layer2, Layer layerRank, TTNativeAdView topContainerAd,
      TextView tvAqiContent, TextView tvDayAirQuality, TextView tvHourAirQuality,
      TextView tvPollutantsTitle, TextView tvPollutantsUnit, TextView tvRank, TextView tvRankTitle,
      View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomContainerAd = bottomContainerAd;
    this.dashBoardView = dashBoardView;
    this.dayAirQualityView = dayAirQualityView;
    this.flow = flow;
    this.hourAirQualityView = hourAirQualityView;
    this.itemAirQuality2 = itemAirQuality2;
    this.itemAirQuality3 = itemAirQuality3;
    this.itemAirQuality4 = itemAirQuality4;
    this.itemAirQuality5 = itemAirQuality5;
    this.itemAirQuality6 = itemAirQuality6;
    this.itemAirQuality7 = itemAirQuality7;
    this.layer = layer;
    this.layer1 = layer1;
    this.layer2 = layer2;
    this.layerRank = layerRank;
    this.topContainerAd = topContainerAd;
    this.tvAqiContent = tvAqiContent;
    this.tvDayAirQuality = tvDayAirQuality;
    this.tvHourAirQuality = tvHourAirQuality;
    this.tvPollutantsTitle = tvPollutantsTitle;
    this.tvPollutantsUnit = tvPollutantsUnit;
    this.tvRank = tvRank;
    this.tvRankTitle = tvRankTitle;
    this.view = view;
  }

  @NonNull
  public static ActivityAirQualityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and no parent, so the root view comes back unattached,
    // ready for example for setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAirQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root's layout params are not resolved against any
    // container.
    return ViewDataBinding.<ActivityAirQualityBinding>inflateInternal(inflater, R.layout.activity_air_quality, null, false, component);
  }

  @NonNull
  public static ActivityAirQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same layout with the default component; when attachToRoot is true, the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAirQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The path shared by the overloads that take a parent: the parent is used for layout params,
    // and is also the place the view is added when attachToRoot is true.
    return ViewDataBinding.<ActivityAirQualityBinding>inflateInternal(inflater, R.layout.activity_air_quality, root, attachToRoot, component);
  }

  public static ActivityAirQualityBinding bind(@NonNull View view) {
    // Binds an already inflated view instead of inflating one; the view is expected to be the root
    // of the activity_air_quality layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAirQualityBinding bind(@NonNull View view, @Nullable Object component) {
    // Unlike the inflate overloads, this has no NonNull annotation, and it casts the library's
    // general binding result to this type.
    return (ActivityAirQualityBinding)bind(component, view, R.layout.activity_air_quality);
  }
}

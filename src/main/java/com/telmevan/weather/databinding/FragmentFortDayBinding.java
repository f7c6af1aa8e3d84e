package com.telmevan.weather.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.telmevan.weather.view.PageGridView;
import com.telmevan.weather.view.RainChartView;
import com.telmevan.weather.view.TempChartView;

public abstract class FragmentFortDayBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adBottomContainer;

  @NonNull
  public final FrameLayout adTopContainer;

  /**
   * Typed only as View, so callers get no widget-specific methods from it.
   */
  @NonNull
  public final View airPlaceholder;

  /**
   * ivBack, ivNext and ivPrev are declared as TextView, and the iv prefix says nothing about their
   * type. Code that calls ImageView methods on them will not compile.
   */
  @NonNull
  public final TextView ivBack;

  @NonNull
  public final TextView ivNext;

  @NonNull
  public final TextView ivPrev;

  @NonNull
  public final ImageView ivWeather;

  @NonNull
  public final LinearLayout llVisibility;

  @NonNull
  public final LinearLayout llWindHumidity;

  /**
   * PageGridView, RainChartView and TempChartView are app view classes. The layout must use
   * exactly these classes, or subclasses of them, for the subclass's casts to succeed.
   */
  @NonNull
  public final PageGridView pageGridView;

  @NonNull
  public final RainChartView rainChartView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TempChartView tempChartView;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final TextView tvAir;

  @NonNull
  public final TextView tvCityName;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvExtremeTemp;

  @NonNull
  public final TextView tvHumidity;

  @NonNull
  public final TextView tvPressure;

  @NonNull
  public final TextView tvRainDays;

  @NonNull
  public final TextView tvRainSummary;

  @NonNull
  public final TextView tvTempChange;

  @NonNull
  public final TextView tvTempExtra;

  @NonNull
  public final TextView tvTempRange;

  @NonNull
  public final TextView tvTempSummary;

  @NonNull
  public final TextView tvVisibility;

  @NonNull
  public final TextView tvWeather;

  @NonNull
  public final TextView tvWind;

  @NonNull
  public final TextView tvWindSpeed;

  @NonNull
  public final TextView tvYearMonth;

  /**
   * Takes 31 views after the three base-class arguments. Most are TextView, so swapping two
   * arguments in the caller still compiles but binds the wrong view to a field. _localFieldCount
   * is forwarded to ViewDataBinding, which sizes its tracking of observed fields from it.
   */
  protected FragmentFortDayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout adBottomContainer, FrameLayout adTopContainer,
      View airPlaceholder, TextView ivBack, TextView ivNext, TextView ivPrev, ImageView ivWeather,
      LinearLayout llVisibility, LinearLayout llWindHumidity, PageGridView pageGridView,
      RainChartView rainChartView, ScrollView scrollView, TempChartView tempChartView,
      LinearLayout topLayout, TextView tvAir, TextView tvCityName, TextView tvDate,
      TextView tvExtremeTemp, TextView tvHumidity, TextView tvPressure, TextView tvRainDays,
      TextView tvRainSummary, TextView tvTempChange, TextView tvTempExtra, TextView tvTempRange,
      TextView tvTempSummary, TextView tvVisibility, TextView tvWeather, TextView tvWind,
      TextView tvWindSpeed, TextView tvYearMonth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adBottomContainer = adBottomContainer;
    this.adTopContainer = adTopContainer;
    this.airPlaceholder = airPlaceholder;
    this.ivBack = ivBack;
    this.ivNext = ivNext;
    this.ivPrev = ivPrev;
    this.ivWeather = ivWeather;
    this.llVisibility = llVisibility;
    this.llWindHumidity = llWindHumidity;
    this.pageGridView = pageGridView;
    this.rainChartView = rainChartView;
    this.scrollView = scrollView;
    this.tempChartView = tempChartView;
    this.topLayout = topLayout;
    this.tvAir = tvAir;
    this.tvCityName = tvCityName;
    this.tvDate = tvDate;
    this.tvExtremeTemp = tvExtremeTemp;
    this.tvHumidity = tvHumidity;
    this.tvPressure = tvPressure;
    this.tvRainDays = tvRainDays;
    this.tvRainSummary = tvRainSummary;
    this.tvTempChange = tvTempChange;
    this.tvTempExtra = tvTempExtra;
    this.tvTempRange = tvTempRange;
    this.tvTempSummary = tvTempSummary;
    this.tvVisibility = tvVisibility;
    this.tvWeather = tvWeather;
    this.tvWind = tvWind;
    this.tvWindSpeed = tvWindSpeed;
    this.tvYearMonth = tvYearMonth;
  }
}

/*
 * Holds fixed, non-null references to the weather screen's views, so callers reach them without
 * looking views up. These are a refresh container, a list, a top bar, a scrolling title, a weather
 * icon, temperature and city text, and a back-to-top label. The constructor takes views a subclass
 * has already found and stores each one once. The base ViewDataBinding keeps the root and the
 * binding component.
 */
package com.telmevan.weather.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentWeatherBinding extends ViewDataBinding {
  @NonNull
  public final TextView backToTop;

  @NonNull
  public final View ivLocation;

  @NonNull
  public final ImageView ivWeather;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout scrollTitle;

  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final TextView tvCityName;

  @NonNull
  public final TextView tvTemperature;

  /**
   * Parameters after _localFieldCount come in alphabetical field order, not layout order, so a
   * subclass must cast each mapped view into the matching position.
   */
  protected FragmentWeatherBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView backToTop, View ivLocation, ImageView ivWeather,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, LinearLayout scrollTitle,
      LinearLayout topBar, TextView tvCityName, TextView tvTemperature) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backToTop = backToTop;
    this.ivLocation = ivLocation;
    this.ivWeather = ivWeather;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.scrollTitle = scrollTitle;
    this.topBar = topBar;
    this.tvCityName = tvCityName;
    this.tvTemperature = tvTemperature;
  }
}

package com.telmevan.weather.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.telmevan.weather.view.PageIndicatorView;
import com.telmevan.weather.view.ScrollableViewPager;

public abstract class FragmentPagerWeatherBinding extends ViewDataBinding {
  /**
   * imgShare and weatherAdd are declared TextView, so the views under those ids must be TextViews
   * despite their names.
   */
  @NonNull
  public final TextView imgShare;

  @NonNull
  public final ImageView imgTip;

  @NonNull
  public final PageIndicatorView indicator;

  @NonNull
  public final FrameLayout layoutAd;

  @NonNull
  public final LinearLayout layoutTip;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final LinearLayout titleBar;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvTip;

  /**
   * Typed as the app's ScrollableViewPager, just as indicator is typed as PageIndicatorView. The
   * layout must use these classes for the subclass's casts to succeed.
   */
  @NonNull
  public final ScrollableViewPager viewPager;

  @NonNull
  public final TextView weatherAdd;

  @NonNull
  public final LottieAnimationView weatherAnim;

  protected FragmentPagerWeatherBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView imgShare, ImageView imgTip, PageIndicatorView indicator,
      FrameLayout layoutAd, LinearLayout layoutTip, LinearLayout layoutTop, LinearLayout titleBar,
      TextView tvCity, TextView tvTip, ScrollableViewPager viewPager, TextView weatherAdd,
      LottieAnimationView weatherAnim) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgShare = imgShare;
    this.imgTip = imgTip;
    this.indicator = indicator;
    this.layoutAd = layoutAd;
    this.layoutTip = layoutTip;
    this.layoutTop = layoutTop;
    this.titleBar = titleBar;
    this.tvCity = tvCity;
    this.tvTip = tvTip;
    this.viewPager = viewPager;
    this.weatherAdd = weatherAdd;
    this.weatherAnim = weatherAnim;
  }
}

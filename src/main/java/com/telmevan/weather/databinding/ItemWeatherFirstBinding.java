/*
 * Exposes the 42 identified views of the first weather list item as public final fields. They
 * cover a banner area, current conditions, air quality, alarm and typhoon entries, a minute-rain
 * chart, a native advert block, a second marquee area, two icon adverts and a today and tomorrow
 * summary. The constructor takes the views in alphabetical field order and assigns each one once.
 * A subclass must therefore pass every view in exactly that order; a swapped argument of matching
 * type would compile but bind the wrong view.
 */
package com.telmevan.weather.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.bytedance.msdk.api.format.TTNativeAdView;
import com.gongwen.marqueen.MarqueeView;
import com.telmevan.weather.view.MinuteRainChart;
import com.youth.banner.Banner;

public abstract class ItemWeatherFirstBinding extends ViewDataBinding {
  @NonNull
  public final TextView adClose;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView adImage;

  /**
   * Typed as the advert SDK's TTNativeAdView, so the view at ad_layout must be that class or a
   * subclass of it, or the cast in the subclass fails.
   */
  @NonNull
  public final TTNativeAdView adLayout;

  @NonNull
  public final TextView adTitle;

  @NonNull
  public final LinearLayout airLevelLayout;

  @NonNull
  public final LinearLayout alarmLayout;

  /**
   * Banner and the two MarqueeView fields are third-party widget types, so their own APIs, not the
   * platform's, apply when wiring them.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final FrameLayout bannerLayout;

  @NonNull
  public final LinearLayout detailLayout;

  @NonNull
  public final LinearLayout hotLayout;

  @NonNull
  public final MarqueeView hotMarquee;

  @NonNull
  public final FrameLayout iconAdLayout;

  @NonNull
  public final ImageView ivAirLevel;

  /**
   * Several fields prefixed iv are TextViews, not ImageViews (ivBannerClose, ivBroadcast,
   * ivHotClose, ivLocation); the declared type, not the prefix, decides which setters apply.
   */
  @NonNull
  public final TextView ivBannerClose;

  @NonNull
  public final TextView ivBroadcast;

  @NonNull
  public final TextView ivHotClose;

  @NonNull
  public final ImageView ivIconAd1;

  @NonNull
  public final ImageView ivIconAd2;

  @NonNull
  public final TextView ivLocation;

  @NonNull
  public final ImageView ivTodayIcon;

  @NonNull
  public final ImageView ivTomorrowIcon;

  @NonNull
  public final MarqueeView marqueeView;

  /**
   * MinuteRainChart comes from the app's own view package; it is the only such custom view among
   * these fields.
   */
  @NonNull
  public final MinuteRainChart rainChart;

  @NonNull
  public final LinearLayout rainLayout;

  @NonNull
  public final LinearLayout realtimeLayout;

  @NonNull
  public final LinearLayout todayLayout;

  @NonNull
  public final LinearLayout tomorrowLayout;

  @NonNull
  public final TextView tvAir;

  @NonNull
  public final TextView tvAlarmCount;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvFeelsLike;

  @NonNull
  public final TextView tvHumidity;

  @NonNull
  public final TextView tvTemp;

  @NonNull
  public final TextView tvTodayTemp;

  @NonNull
  public final TextView tvTodayWea;

  @NonNull
  public final TextView tvTomorrowTemp;

  @NonNull
  public final TextView tvTomorrowWea;

  @NonNull
  public final TextView tvWea;

  @NonNull
  public final TextView tvWind;

  @NonNull
  public final LinearLayout twoDayLayout;

  /**
   * Despite the Layout suffix, this is a TextView, so it cannot hold child views.
   */
  @NonNull
  public final TextView typhoonLayout;

  /**
   * Takes 42 views after the three ViewDataBinding arguments; the order is alphabetical by field
   * name and unrelated to the slot numbers in the subclass's sViewsWithIds.
   */
  protected ItemWeatherFirstBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView adClose, FrameLayout adContainer, ImageView adImage,
      TTNativeAdView adLayout, TextView adTitle, LinearLayout airLevelLayout,
      LinearLayout alarmLayout, Banner banner, FrameLayout bannerLayout, LinearLayout detailLayout,
      LinearLayout hotLayout, MarqueeView hotMarquee, FrameLayout iconAdLayout,
      ImageView ivAirLevel, TextView ivBannerClose, TextView ivBroadcast, TextView ivHotClose,
      ImageView ivIconAd1, ImageView ivIconAd2, TextView ivLocation, ImageView ivTodayIcon,
      ImageView ivTomorrowIcon, MarqueeView marqueeView, MinuteRainChart rainChart,
      LinearLayout rainLayout, LinearLayout realtimeLayout, LinearLayout todayLayout,
      LinearLayout tomorrowLayout, TextView tvAir, TextView tvAlarmCount, TextView tvDistance,
      TextView tvFeelsLike, TextView tvHumidity, TextView tvTemp, TextView tvTodayTemp,
      TextView tvTodayWea, TextView tvTomorrowTemp, TextView tvTomorrowWea, TextView tvWea,
      TextView tvWind, LinearLayout twoDayLayout, TextView typhoonLayout) {
    // The fields are final, so every view must be supplied here; there is no later setter to
    // replace one.
    super(_bindingComponent, _root, _localFieldCount);
    this.adClose = adClose;
    this.adContainer = adContainer;
    this.adImage = adImage;
    this.adLayout = adLayout;
    this.adTitle = adTitle;
    this.airLevelLayout = airLevelLayout;
    this.alarmLayout = alarmLayout;
    this.banner = banner;
    this.bannerLayout = bannerLayout;
    this.detailLayout = detailLayout;
    this.hotLayout = hotLayout;
    this.hotMarquee = hotMarquee;
    this.iconAdLayout = iconAdLayout;
    this.ivAirLevel = ivAirLevel;
    this.ivBannerClose = ivBannerClose;
    this.ivBroadcast = ivBroadcast;
    this.ivHotClose = ivHotClose;
    this.ivIconAd1 = ivIconAd1;
    this.ivIconAd2 = ivIconAd2;
    this.ivLocation = ivLocation;
    this.ivTodayIcon = ivTodayIcon;
    this.ivTomorrowIcon = ivTomorrowIcon;
    this.marqueeView = marqueeView;
    this.rainChart = rainChart;
    this.rainLayout = rainLayout;
    this.realtimeLayout = realtimeLayout;
    this.todayLayout = todayLayout;
    this.tomorrowLayout = tomorrowLayout;
    this.tvAir = tvAir;
    this.tvAlarmCount = tvAlarmCount;
    this.tvDistance = tvDistance;
    this.tvFeelsLike = tvFeelsLike;
    this.tvHumidity = tvHumidity;
    this.tvTemp = tvTemp;
    this.tvTodayTemp = tvTodayTemp;
    this.tvTodayWea = tvTodayWea;
    this.tvTomorrowTemp = tvTomorrowTemp;
    this.tvTomorrowWea = tvTomorrowWea;
    this.tvWea = tvWea;
    this.tvWind = tvWind;
    this.twoDayLayout = twoDayLayout;
    this.typhoonLayout = typhoonLayout;
  }
}

package com.telmevan.weather.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentWeatherAlertBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  /**
   * Typed only as View, so it offers callers no widget-specific methods.
   */
  @NonNull
  public final View alertBg;

  @NonNull
  public final LinearLayout alertHeaderBg;

  @NonNull
  public final ImageView alertIcon;

  /**
   * blueView, orangeView, redView and yellowView are all TextViews, taken among many TextView
   * parameters. A swapped argument in the caller would still compile and attach the wrong view.
   */
  @NonNull
  public final TextView blueView;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView levelLabel;

  @NonNull
  public final TextView levelTag;

  @NonNull
  public final TextView orangeView;

  @NonNull
  public final TextView redView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView typeText;

  @NonNull
  public final TextView yellowView;

  protected FragmentWeatherAlertBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout adContainer, View alertBg, LinearLayout alertHeaderBg,
      ImageView alertIcon, TextView blueView, TextView dateText, TextView descText,
      TextView levelLabel, TextView levelTag, TextView orangeView, TextView redView,
      TextView titleText, TextView typeText, TextView yellowView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.alertBg = alertBg;
    this.alertHeaderBg = alertHeaderBg;
    this.alertIcon = alertIcon;
    this.blueView = blueView;
    this.dateText = dateText;
    this.descText = descText;
    this.levelLabel = levelLabel;
    this.levelTag = levelTag;
    this.orangeView = orangeView;
    this.redView = redView;
    this.titleText = titleText;
    this.typeText = typeText;
    this.yellowView = yellowView;
  }
}

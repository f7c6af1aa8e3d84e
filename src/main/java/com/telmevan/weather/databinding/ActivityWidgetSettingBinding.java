/*
 * Keeps final typed references to the views of the widget setting screen, filled once by the
 * protected constructor that a concrete subclass calls after resolving each view. The fields are
 * named for a title bar, confirm and guide buttons, a city name, weather icon, temperature,
 * weather text and range shown over a background image, four radio buttons with their group, and a
 * seek bar with its text label.
 */
package com.telmevan.weather.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWidgetSettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView btnGuide;

  @NonNull
  public final ImageView ivWeatherIcon;

  @NonNull
  public final ImageView ivWidgetBg;

  @NonNull
  public final RadioButton rbBlack;

  @NonNull
  public final RadioButton rbBlue;

  @NonNull
  public final RadioButton rbGreen;

  @NonNull
  public final RadioButton rbOrange;

  @NonNull
  public final RadioGroup rgWidgetBg;

  @NonNull
  public final SeekBar sbAlpha;

  @NonNull
  public final LinearLayout titleBar;

  @NonNull
  public final TextView tvAlpha;

  @NonNull
  public final TextView tvCityName;

  @NonNull
  public final TextView tvTempRange;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final TextView tvWeather;

  /**
   * Order matters: btnConfirm and btnGuide are both TextView, as are six more parameters, so a
   * swapped argument still compiles and points a field at the wrong view.
   */
  protected ActivityWidgetSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnConfirm, TextView btnGuide, ImageView ivWeatherIcon,
      ImageView ivWidgetBg, RadioButton rbBlack, RadioButton rbBlue, RadioButton rbGreen,
      RadioButton rbOrange, RadioGroup rgWidgetBg, SeekBar sbAlpha, LinearLayout titleBar,
      TextView tvAlpha, TextView tvCityName, TextView tvTempRange, TextView tvTemperature,
      TextView tvWeather) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.btnGuide = btnGuide;
    this.ivWeatherIcon = ivWeatherIcon;
    this.ivWidgetBg = ivWidgetBg;
    this.rbBlack = rbBlack;
    this.rbBlue = rbBlue;
    this.rbGreen = rbGreen;
    this.rbOrange = rbOrange;
    this.rgWidgetBg = rgWidgetBg;
    this.sbAlpha = sbAlpha;
    this.titleBar = titleBar;
    this.tvAlpha = tvAlpha;
    this.tvCityName = tvCityName;
    this.tvTempRange = tvTempRange;
    this.tvTemperature = tvTemperature;
    this.tvWeather = tvWeather;
  }
}

/*
 * Holds final typed references to every view of the widget configuration screen. Its fields are
 * named for back and confirm buttons, a location marker, city name, publish time, weather icon and
 * text, temperature and range, a distance row, a four-day forecast, four radio buttons with their
 * group, and a seek bar with a text label. The protected constructor sets each field once from
 * views that a concrete subclass resolves. The class only carries these references and has no
 * behavior of its own.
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

public abstract class ActivityWidgetConfigureBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnBack;

  @NonNull
  public final TextView btnConfirm;

  /**
   * ivDay1Icon to ivDay4Icon pair by number with tvDayNWeek and tvDayNTemp. The constructor takes
   * the four icons together near the start and the matching text views much later, so keep each
   * number consistent across all three groups.
   */
  @NonNull
  public final ImageView ivDay1Icon;

  @NonNull
  public final ImageView ivDay2Icon;

  @NonNull
  public final ImageView ivDay3Icon;

  @NonNull
  public final ImageView ivDay4Icon;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View ivLocation;

  @NonNull
  public final ImageView ivWeatherIcon;

  @NonNull
  public final LinearLayout layoutDistance;

  @NonNull
  public final LinearLayout layoutForecast;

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

  /**
   * sbAlpha and tvAlpha are independent references; nothing here links the seek bar's progress to
   * the label's text, so callers must update tvAlpha themselves.
   */
  @NonNull
  public final SeekBar sbAlpha;

  @NonNull
  public final TextView tvAlpha;

  @NonNull
  public final TextView tvCityName;

  @NonNull
  public final TextView tvDay1Temp;

  @NonNull
  public final TextView tvDay1Week;

  @NonNull
  public final TextView tvDay2Temp;

  @NonNull
  public final TextView tvDay2Week;

  @NonNull
  public final TextView tvDay3Temp;

  @NonNull
  public final TextView tvDay3Week;

  @NonNull
  public final TextView tvDay4Temp;

  @NonNull
  public final TextView tvDay4Week;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvPublishTime;

  @NonNull
  public final TextView tvTempRange;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final TextView tvWeather;

  /**
   * Also a plain View rather than a subtype.
   */
  @NonNull
  public final View viewForecastLine;

  @NonNull
  public final ImageView viewWidgetBg;

  /**
   * Only stores references. There are 33 parameters, many of them TextView or ImageView, so the
   * caller must keep this exact order: a swap compiles and silently points a field at the wrong
   * view.
   */
  protected ActivityWidgetConfigureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnBack, TextView btnConfirm, ImageView ivDay1Icon,
      ImageView ivDay2Icon, ImageView ivDay3Icon, ImageView ivDay4Icon, View ivLocation,
      ImageView ivWeatherIcon, LinearLayout layoutDistance, LinearLayout layoutForecast,
      RadioButton rbBlack, RadioButton rbBlue, RadioButton rbGreen, RadioButton rbOrange,
      RadioGroup rgWidgetBg, SeekBar sbAlpha, TextView tvAlpha, TextView tvCityName,
      TextView tvDay1Temp, TextView tvDay1Week, TextView tvDay2Temp, TextView tvDay2Week,
      TextView tvDay3Temp, TextView tvDay3Week, TextView tvDay4Temp, TextView tvDay4Week,
      TextView tvDistance, TextView tvPublishTime, TextView tvTempRange, TextView tvTemperature,
      TextView tvWeather, View viewForecastLine, ImageView viewWidgetBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnConfirm = btnConfirm;
    this.ivDay1Icon = ivDay1Icon;
    this.ivDay2Icon = ivDay2Icon;
    this.ivDay3Icon = ivDay3Icon;
    this.ivDay4Icon = ivDay4Icon;
    this.ivLocation = ivLocation;
    this.ivWeatherIcon = ivWeatherIcon;
    this.layoutDistance = layoutDistance;
    this.layoutForecast = layoutForecast;
    this.rbBlack = rbBlack;
    this.rbBlue = rbBlue;
    this.rbGreen = rbGreen;
    this.rbOrange = rbOrange;
    this.rgWidgetBg = rgWidgetBg;
    this.sbAlpha = sbAlpha;
    this.tvAlpha = tvAlpha;
    this.tvCityName = tvCityName;
    this.tvDay1Temp = tvDay1Temp;
    this.tvDay1Week = tvDay1Week;
    this.tvDay2Temp = tvDay2Temp;
    this.tvDay2Week = tvDay2Week;
    this.tvDay3Temp = tvDay3Temp;
    this.tvDay3Week = tvDay3Week;
    this.tvDay4Temp = tvDay4Temp;
    this.tvDay4Week = tvDay4Week;
    this.tvDistance = tvDistance;
    this.tvPublishTime = tvPublishTime;
    this.tvTempRange = tvTempRange;
    this.tvTemperature = tvTemperature;
    this.tvWeather = tvWeather;
    this.viewForecastLine = viewForecastLine;
    this.viewWidgetBg = viewWidgetBg;
  }
}

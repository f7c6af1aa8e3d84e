/*
 * Holds the controls of a daily-forecast item: a RadioGroup with trend and list buttons, a
 * WeatherTrendView, a RecyclerView and a more button. The fields are public, final and non-null,
 * so callers attach listeners and adapters directly to them once the subclass constructor has
 * located every view and passed them in this parameter order.
 */
package com.telmevan.weather.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telmevan.weather.view.WeatherTrendView;

public abstract class ItemWeatherDayBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnMore;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbList;

  @NonNull
  public final RadioButton rbTrend;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final WeatherTrendView weatherDayView;

  protected ItemWeatherDayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnMore, RadioGroup radioGroup, RadioButton rbList,
      RadioButton rbTrend, RecyclerView recycler, WeatherTrendView weatherDayView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMore = btnMore;
    this.radioGroup = radioGroup;
    this.rbList = rbList;
    this.rbTrend = rbTrend;
    this.recycler = recycler;
    this.weatherDayView = weatherDayView;
  }
}

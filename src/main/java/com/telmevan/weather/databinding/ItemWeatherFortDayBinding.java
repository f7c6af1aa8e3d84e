/*
 * Gives typed access to the views of the item_weather_fort_day layout: a ConstraintLayout root
 * holding text views, two image views, two Layer helpers and a divider. Callers get an instance
 * from one of the inflate overloads, which inflate R.layout.item_weather_fort_day, or from bind on
 * a view already inflated from that layout. Every public overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that same layout id. The
 * implementation subclass fills the final view fields once in the constructor, so they can be read
 * as soon as inflate or bind returns.
 */
package com.telmevan.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telmevan.weather.R;

/**
 * Abstract so that the data binding runtime can return the matching implementation subclass; each
 * view field is assigned once by the constructor and annotated NonNull.
 */
public abstract class ItemWeatherFortDayBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnMore;

  @NonNull
  public final ImageView rainImage;

  @NonNull
  public final ImageView tempImage;

  @NonNull
  public final Layer layer1;

  @NonNull
  public final Layer layer2;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView rainDay;

  @NonNull
  public final TextView rainTitle;

  @NonNull
  public final TextView tempDay;

  @NonNull
  public final TextView tempTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final View divider;

  /**
   * _localFieldCount is the number of observable fields the subclass watches and goes straight to
   * ViewDataBinding. The views are stored in the order given, so a subclass must pass them in
   * exactly this positional order.
   */
  protected ItemWeatherFortDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnMore, ImageView rainImage, ImageView tempImage, Layer layer1, Layer layer2,
      ConstraintLayout rootLayout, TextView rainDay, TextView rainTitle, TextView tempDay,
      TextView tempTitle, TextView title, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMore = btnMore;
    this.rainImage = rainImage;
    this.tempImage = tempImage;
    this.layer1 = layer1;
    this.layer2 = layer2;
    this.rootLayout = rootLayout;
    this.rainDay = rainDay;
    this.rainTitle = rainTitle;
    this.tempDay = tempDay;
    this.tempTitle = tempTitle;
    this.title = title;
    this.divider = divider;
  }

  /**
   * Inflates with no parent and without attaching, using the default binding component; the caller
   * must add the root view to a hierarchy itself.
   */
  @NonNull
  public static ItemWeatherFortDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWeatherFortDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemWeatherFortDayBinding>inflateInternal(inflater, R.layout.item_weather_fort_day, null, false, bindingComponent);
  }

  /**
   * Passing the parent lets the root's layout parameters be resolved against it; with
   * attachToParent false the caller still adds the view.
   */
  @NonNull
  public static ItemWeatherFortDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWeatherFortDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemWeatherFortDayBinding>inflateInternal(inflater, R.layout.item_weather_fort_day, parent, attachToParent, bindingComponent);
  }

  /**
   * Binds an already inflated view from item_weather_fort_day with the default component; unlike
   * inflate, this result is not annotated NonNull.
   */
  public static ItemWeatherFortDayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWeatherFortDayBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemWeatherFortDayBinding)bind(bindingComponent, view, R.layout.item_weather_fort_day);
  }
}

/*
 * Exposes the four views of the item_weather_opinion layout: a CheckBox, an ImageView, a
 * LinearLayout and a TextView. The inflate overloads inflate R.layout.item_weather_opinion through
 * ViewDataBinding.inflateInternal, and bind wraps a view already built from that layout. Overloads
 * without a binding component forward DataBindingUtil.getDefaultComponent to the deprecated
 * variants, which do the work.
 */
package com.telmevan.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telmevan.weather.R;

/**
 * Abstract; the data binding runtime supplies the concrete subclass that fills these fields.
 */
public abstract class ItemWeatherOpinionBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView text;

  /**
   * Views are assigned in positional order (checkBox, image, container, text), so a subclass must
   * pass them in that order.
   */
  protected ItemWeatherOpinionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, ImageView image, LinearLayout container, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.image = image;
    this.container = container;
    this.text = text;
  }

  /**
   * Inflates detached, with no parent and attachToParent false.
   */
  @NonNull
  public static ItemWeatherOpinionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWeatherOpinionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemWeatherOpinionBinding>inflateInternal(inflater, R.layout.item_weather_opinion, null, false, bindingComponent);
  }

  /**
   * With a parent, the root's layout parameters are resolved against it; attachToParent decides
   * whether the view is also added.
   */
  @NonNull
  public static ItemWeatherOpinionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWeatherOpinionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemWeatherOpinionBinding>inflateInternal(inflater, R.layout.item_weather_opinion, parent, attachToParent, bindingComponent);
  }

  /**
   * Binds to an existing view of item_weather_opinion using the default component.
   */
  public static ItemWeatherOpinionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding.bind for this layout id to this type.
   */
  @Deprecated
  public static ItemWeatherOpinionBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemWeatherOpinionBinding)bind(bindingComponent, view, R.layout.item_weather_opinion);
  }
}

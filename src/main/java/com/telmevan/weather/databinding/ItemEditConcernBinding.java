/*
 * Holds the views of an editable concern row as public final fields: delete and edit TextViews,
 * avatar and weather ImageViews, and TextViews for name, city, distance and temperature. The
 * constructor stores each once; no data is bound, so callers set the content.
 */
package com.telmevan.weather.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemEditConcernBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView btnEdit;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivWeather;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTemp;

  /**
   * Views arrive in field-name order, not layout order; the subclass picks each one from its
   * mapped slot.
   */
  protected ItemEditConcernBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnDelete, TextView btnEdit, ImageView ivAvatar,
      ImageView ivWeather, TextView tvCity, TextView tvDistance, TextView tvName, TextView tvTemp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.ivAvatar = ivAvatar;
    this.ivWeather = ivWeather;
    this.tvCity = tvCity;
    this.tvDistance = tvDistance;
    this.tvName = tvName;
    this.tvTemp = tvTemp;
  }
}

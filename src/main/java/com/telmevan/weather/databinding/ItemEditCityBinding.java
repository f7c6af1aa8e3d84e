/*
 * Holds the views of an editable city row as public final fields: the LinearLayout container, a
 * delete TextView, and TextViews for the city, the located city and a reminder. The constructor
 * stores them once and binds no data.
 */
package com.telmevan.weather.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemEditCityBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvLocateCity;

  @NonNull
  public final TextView tvRemind;

  protected ItemEditCityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnDelete, LinearLayout itemLayout, TextView tvCity,
      TextView tvLocateCity, TextView tvRemind) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.itemLayout = itemLayout;
    this.tvCity = tvCity;
    this.tvLocateCity = tvLocateCity;
    this.tvRemind = tvRemind;
  }
}

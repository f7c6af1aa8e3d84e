package com.telmevan.weather.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemEditConcernBinding extends ViewDataBinding {
  @NonNull
  public final TextView a;

  @NonNull
  public final TextView f;

  @NonNull
  public final ImageView b;

  @NonNull
  public final ImageView e;

  @NonNull
  public final TextView i;

  @NonNull
  public final TextView j;

  @NonNull
  public final TextView k;

  @NonNull
  public final TextView l;

  protected ItemEditConcernBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnDelete, TextView btnEdit, ImageView ivAvatar,
      ImageView ivWeather, TextView tvCity, TextView tvDistance, TextView tvName, TextView tvTemp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = btnDelete;
    this.f = btnEdit;
    this.b = ivAvatar;
    this.e = ivWeather;
    this.i = tvCity;
    this.j = tvDistance;
    this.k = tvName;
    this.l = tvTemp;
  }
}

package com.telmevan.weather.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.telmevan.lib_basic.uikit.recyclerview.BLRecyclerView;

public abstract class FragmentConcernBinding extends ViewDataBinding {
  @NonNull
  public final ImageView a;

  @NonNull
  public final ImageView b;

  @NonNull
  public final RelativeLayout d;

  @NonNull
  public final ImageView e;

  @NonNull
  public final ImageView f;

  @NonNull
  public final ImageView g;

  @NonNull
  public final ImageView h;

  @NonNull
  public final ImageView i;

  @NonNull
  public final LinearLayout j;

  @NonNull
  public final LinearLayout k;

  @NonNull
  public final RelativeLayout l;

  @NonNull
  public final LinearLayout m;

  @NonNull
  public final RelativeLayout n;

  @NonNull
  public final LinearLayout o;

  @NonNull
  public final BLRecyclerView p;

  @NonNull
  public final TextView q;

  @NonNull
  public final TextView r;

  @NonNull
  public final TextView s;

  @NonNull
  public final TextView t;

  @NonNull
  public final TextView u;

  @NonNull
  public final TextView v;

  @NonNull
  public final TextView w;

  protected FragmentConcernBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnRetry, ImageView btnShare, RelativeLayout header,
      ImageView imageAcquired, ImageView imageAvatar, ImageView imageBg, ImageView imageTomorrow,
      ImageView imageTomorrowAfter, LinearLayout layout, LinearLayout llAcquired,
      RelativeLayout llError, LinearLayout llTomorrow, RelativeLayout llUserInfo,
      LinearLayout lltomorrowAfter, BLRecyclerView recycler, TextView tvAcquiredTemp,
      TextView tvCity, TextView tvConcernName, TextView tvError, TextView tvTomorrowAfterTemp,
      TextView tvTomorrowAfterWeek, TextView tvTomorrowTemp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = btnRetry;
    this.b = btnShare;
    this.d = header;
    this.e = imageAcquired;
    this.f = imageAvatar;
    this.g = imageBg;
    this.h = imageTomorrow;
    this.i = imageTomorrowAfter;
    this.j = layout;
    this.k = llAcquired;
    this.l = llError;
    this.m = llTomorrow;
    this.n = llUserInfo;
    this.o = lltomorrowAfter;
    this.p = recycler;
    this.q = tvAcquiredTemp;
    this.r = tvCity;
    this.s = tvConcernName;
    this.t = tvError;
    this.u = tvTomorrowAfterTemp;
    this.v = tvTomorrowAfterWeek;
    this.w = tvTomorrowTemp;
  }
}

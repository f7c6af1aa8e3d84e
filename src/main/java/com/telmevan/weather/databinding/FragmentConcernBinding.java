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
  public final ImageView btnRetry;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView imageAcquired;

  @NonNull
  public final ImageView imageAvatar;

  @NonNull
  public final ImageView imageBg;

  @NonNull
  public final ImageView imageTomorrow;

  @NonNull
  public final ImageView imageTomorrowAfter;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout llAcquired;

  /**
   * llError is typed RelativeLayout while most other ll fields are LinearLayout, so the view under
   * this id must be a RelativeLayout for the subclass's cast to succeed.
   */
  @NonNull
  public final RelativeLayout llError;

  @NonNull
  public final LinearLayout llTomorrow;

  @NonNull
  public final RelativeLayout llUserInfo;

  @NonNull
  public final LinearLayout lltomorrowAfter;

  /**
   * Typed as lib_basic's BLRecyclerView, so the layout must declare that class, or a subclass of
   * it, for this id.
   */
  @NonNull
  public final BLRecyclerView recycler;

  @NonNull
  public final TextView tvAcquiredTemp;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvConcernName;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvTomorrowAfterTemp;

  @NonNull
  public final TextView tvTomorrowAfterWeek;

  @NonNull
  public final TextView tvTomorrowTemp;

  /**
   * Parameters appear in field-name order and must match the subclass's call argument by argument.
   * Many share a type such as ImageView or TextView, so two swapped arguments still compile and
   * bind the wrong view.
   */
  protected FragmentConcernBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnRetry, ImageView btnShare, RelativeLayout header,
      ImageView imageAcquired, ImageView imageAvatar, ImageView imageBg, ImageView imageTomorrow,
      ImageView imageTomorrowAfter, LinearLayout layout, LinearLayout llAcquired,
      RelativeLayout llError, LinearLayout llTomorrow, RelativeLayout llUserInfo,
      LinearLayout lltomorrowAfter, BLRecyclerView recycler, TextView tvAcquiredTemp,
      TextView tvCity, TextView tvConcernName, TextView tvError, TextView tvTomorrowAfterTemp,
      TextView tvTomorrowAfterWeek, TextView tvTomorrowTemp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRetry = btnRetry;
    this.btnShare = btnShare;
    this.header = header;
    this.imageAcquired = imageAcquired;
    this.imageAvatar = imageAvatar;
    this.imageBg = imageBg;
    this.imageTomorrow = imageTomorrow;
    this.imageTomorrowAfter = imageTomorrowAfter;
    this.layout = layout;
    this.llAcquired = llAcquired;
    this.llError = llError;
    this.llTomorrow = llTomorrow;
    this.llUserInfo = llUserInfo;
    this.lltomorrowAfter = lltomorrowAfter;
    this.recycler = recycler;
    this.tvAcquiredTemp = tvAcquiredTemp;
    this.tvCity = tvCity;
    this.tvConcernName = tvConcernName;
    this.tvError = tvError;
    this.tvTomorrowAfterTemp = tvTomorrowAfterTemp;
    this.tvTomorrowAfterWeek = tvTomorrowAfterWeek;
    this.tvTomorrowTemp = tvTomorrowTemp;
  }
}

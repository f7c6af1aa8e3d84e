/*
 * Holds non-null references to the views of a layout built from eight card LinearLayouts, each
 * paired with an ImageView of the same suffix. The layout also has two BLRecyclerView option lists
 * and a complete button. A subclass supplies all of them once through the protected constructor,
 * and the class stores them and nothing else.
 */
package com.telmevan.weather.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.telmevan.lib_basic.uikit.recyclerview.BLRecyclerView;

public abstract class ActivityWeatherOpinionBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnComplete;

  /**
   * Each card field shares its suffix with one iv field, for example cardYu and ivYu. In the id
   * table, each image takes the slot right after its card.
   */
  @NonNull
  public final LinearLayout cardBingbao;

  @NonNull
  public final LinearLayout cardDuoyun;

  @NonNull
  public final LinearLayout cardQing;

  @NonNull
  public final LinearLayout cardShachen;

  @NonNull
  public final LinearLayout cardWumai;

  @NonNull
  public final LinearLayout cardXue;

  @NonNull
  public final LinearLayout cardYin;

  @NonNull
  public final LinearLayout cardYu;

  @NonNull
  public final ImageView ivBingbao;

  @NonNull
  public final ImageView ivDuoyun;

  @NonNull
  public final ImageView ivQing;

  @NonNull
  public final ImageView ivShachen;

  @NonNull
  public final ImageView ivWumai;

  @NonNull
  public final ImageView ivXue;

  @NonNull
  public final ImageView ivYin;

  @NonNull
  public final ImageView ivYu;

  @NonNull
  public final BLRecyclerView rvExtraOptions;

  @NonNull
  public final BLRecyclerView rvRainOptions;

  /**
   * The order is the button, then the eight cards and the eight images, each group sorted by
   * suffix, then the extra list before the rain list. Any caller must match this order exactly.
   */
  protected ActivityWeatherOpinionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnComplete, LinearLayout cardBingbao,
      LinearLayout cardDuoyun, LinearLayout cardQing, LinearLayout cardShachen,
      LinearLayout cardWumai, LinearLayout cardXue, LinearLayout cardYin, LinearLayout cardYu,
      ImageView ivBingbao, ImageView ivDuoyun, ImageView ivQing, ImageView ivShachen,
      ImageView ivWumai, ImageView ivXue, ImageView ivYin, ImageView ivYu,
      BLRecyclerView rvExtraOptions, BLRecyclerView rvRainOptions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnComplete = btnComplete;
    this.cardBingbao = cardBingbao;
    this.cardDuoyun = cardDuoyun;
    this.cardQing = cardQing;
    this.cardShachen = cardShachen;
    this.cardWumai = cardWumai;
    this.cardXue = cardXue;
    this.cardYin = cardYin;
    this.cardYu = cardYu;
    this.ivBingbao = ivBingbao;
    this.ivDuoyun = ivDuoyun;
    this.ivQing = ivQing;
    this.ivShachen = ivShachen;
    this.ivWumai = ivWumai;
    this.ivXue = ivXue;
    this.ivYin = ivYin;
    this.ivYu = ivYu;
    this.rvExtraOptions = rvExtraOptions;
    this.rvRainOptions = rvRainOptions;
  }
}

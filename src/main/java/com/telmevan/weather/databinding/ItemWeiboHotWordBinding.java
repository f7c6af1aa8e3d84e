/*
 * Holds the five views of one hot-word list row: a rank text, the word text, a flag image, a
 * divider view and the row layout around them. All are fixed at construction, for the subclass to
 * supply.
 */
package com.telmevan.weather.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemWeiboHotWordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final LinearLayout layoutItem;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvWord;

  /**
   * Declared as a plain View; the subclass casts slot 4 to View, not to a subtype.
   */
  @NonNull
  public final View viewLine;

  protected ItemWeiboHotWordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivFlag, LinearLayout layoutItem, TextView tvRank,
      TextView tvWord, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFlag = ivFlag;
    this.layoutItem = layoutItem;
    this.tvRank = tvRank;
    this.tvWord = tvWord;
    this.viewLine = viewLine;
  }
}

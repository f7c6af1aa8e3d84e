/*
 * Holds the views of one ranking row as public final fields: a LinearLayout container and five
 * TextViews for rank, city, province, data and description. The constructor stores each view once;
 * no data is bound, so callers fill the TextViews themselves.
 */
package com.telmevan.weather.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemAirQualityRankBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutItem;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvProvince;

  @NonNull
  public final TextView tvRank;

  protected ItemAirQualityRankBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutItem, TextView tvCity, TextView tvData,
      TextView tvDesc, TextView tvProvince, TextView tvRank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutItem = layoutItem;
    this.tvCity = tvCity;
    this.tvData = tvData;
    this.tvDesc = tvDesc;
    this.tvProvince = tvProvince;
    this.tvRank = tvRank;
  }
}

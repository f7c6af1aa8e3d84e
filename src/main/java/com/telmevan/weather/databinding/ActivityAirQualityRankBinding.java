package com.telmevan.weather.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.databinding.ViewDataBinding;

import com.telmevan.lib_basic.uikit.recyclerview.BLRecyclerView;

/**
 * Holds the views of the air-quality ranking screen; every field is final and is set once in the
 * constructor. Six parameters are named differently from the fields they fill: recycler fills
 * recyclerView, tvOptimalAqi fills tvFirstDesc, tvOptimalCity fills tvFirstCity, tvPoorAqi fills
 * tvLastDesc, tvPoorCity fills tvLastCity and tvRankType fills tvSort. Arguments are matched by
 * position, so only their order counts.
 */
public abstract class ActivityAirQualityRankBinding extends ViewDataBinding {
  @NonNull
  public final Layer layer1;

  @NonNull
  public final Layer layer2;

  @NonNull
  public final BLRecyclerView recyclerView;

  @NonNull
  public final TextView tvCityTitle;

  @NonNull
  public final TextView tvFirstDesc;

  @NonNull
  public final TextView tvFirstCity;

  @NonNull
  public final TextView tvOptimalTitle;

  @NonNull
  public final TextView tvLastDesc;

  @NonNull
  public final TextView tvLastCity;

  @NonNull
  public final TextView tvPoorTitle;

  @NonNull
  public final TextView tvRankTitle;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final TextView tvUpdateTime;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  protected ActivityAirQualityRankBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Layer layer1, Layer layer2, BLRecyclerView recycler,
      TextView tvCityTitle, TextView tvOptimalAqi, TextView tvOptimalCity, TextView tvOptimalTitle,
      TextView tvPoorAqi, TextView tvPoorCity, TextView tvPoorTitle, TextView tvRankTitle,
      TextView tvRankType, TextView tvUpdateTime, View view1, View view2) {
    // _localFieldCount is handed to ViewDataBinding, which uses it to size its tracking of
    // observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.layer1 = layer1;
    this.layer2 = layer2;
    this.recyclerView = recycler;
    this.tvCityTitle = tvCityTitle;
    this.tvFirstDesc = tvOptimalAqi;
    this.tvFirstCity = tvOptimalCity;
    this.tvOptimalTitle = tvOptimalTitle;
    this.tvLastDesc = tvPoorAqi;
    this.tvLastCity = tvPoorCity;
    this.tvPoorTitle = tvPoorTitle;
    this.tvRankTitle = tvRankTitle;
    this.tvSort = tvRankType;
    this.tvUpdateTime = tvUpdateTime;
    this.view1 = view1;
    this.view2 = view2;
  }
}

package com.telmevan.weather.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.telmevan.lib_basic.uikit.recyclerview.BLRecyclerView;

/**
 * Exposes the city management screen's six views as final non-null fields filled from the
 * constructor: two recycler lists, three TextViews and an ad frame. The Impl subclass supplies
 * them from its binding slots.
 */
public abstract class ActivityCityManageBinding extends ViewDataBinding {
  @NonNull
  public final TextView addCity;

  @NonNull
  public final TextView btnOpinion;

  @NonNull
  public final TextView btnSetting;

  @NonNull
  public final BLRecyclerView cityList;

  @NonNull
  public final FrameLayout rlBootomAd;

  @NonNull
  public final BLRecyclerView rvEditCityList;

  /**
   * Parameters follow field order; the Impl passes slots 3, 5, 4, 1, 6 and 2 into them, in that
   * order.
   */
  protected ActivityCityManageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addCity, TextView btnOpinion, TextView btnSetting,
      BLRecyclerView cityList, FrameLayout rlBootomAd, BLRecyclerView rvEditCityList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCity = addCity;
    this.btnOpinion = btnOpinion;
    this.btnSetting = btnSetting;
    this.cityList = cityList;
    this.rlBootomAd = rlBootomAd;
    this.rvEditCityList = rvEditCityList;
  }
}

/*
 * Holds typed, non-null references to the city search screen's views, so callers reach each view
 * as a field instead of looking it up. A subclass supplies every view once through the protected
 * constructor. The class stores them and adds no behaviour of its own.
 */
package com.telmevan.weather.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityCitySearchBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView allCitiesList;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final TextView empty;

  @NonNull
  public final ScrollView hotCitiesLayout;

  @NonNull
  public final RecyclerView hotCitiesList;

  @NonNull
  public final LinearLayout locationLayout;

  @NonNull
  public final TextView locationResult;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final RecyclerView searchResults;

  /**
   * Passes the binding component, root and observable field count to ViewDataBinding first, then
   * stores each view. Callers must supply the views in this parameter order, which differs from
   * the order they appear in the layout.
   */
  protected ActivityCitySearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView allCitiesList, TextView btnBack, TextView empty,
      ScrollView hotCitiesLayout, RecyclerView hotCitiesList, LinearLayout locationLayout,
      TextView locationResult, EditText searchInput, RecyclerView searchResults) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allCitiesList = allCitiesList;
    this.btnBack = btnBack;
    this.empty = empty;
    this.hotCitiesLayout = hotCitiesLayout;
    this.hotCitiesList = hotCitiesList;
    this.locationLayout = locationLayout;
    this.locationResult = locationResult;
    this.searchInput = searchInput;
    this.searchResults = searchResults;
  }
}

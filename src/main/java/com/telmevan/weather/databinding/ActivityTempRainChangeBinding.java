/*
 * Holds a non-null reference to the layout's BLRecyclerView list, stored once by a subclass.
 */
package com.telmevan.weather.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.telmevan.lib_basic.uikit.recyclerview.BLRecyclerView;

public abstract class ActivityTempRainChangeBinding extends ViewDataBinding {
  @NonNull
  public final BLRecyclerView recyclerView;

  /**
   * Takes the list view after the three arguments the base class needs.
   */
  protected ActivityTempRainChangeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BLRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}

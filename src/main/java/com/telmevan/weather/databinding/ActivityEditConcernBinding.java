/*
 * Keeps non-null references to the add button and RecyclerView of the edit-concern layout, passed
 * in once by a subclass.
 */
package com.telmevan.weather.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityEditConcernBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAddConcern;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Hands the first three arguments to ViewDataBinding before storing the two views.
   */
  protected ActivityEditConcernBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnAddConcern, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddConcern = btnAddConcern;
    this.recyclerView = recyclerView;
  }
}

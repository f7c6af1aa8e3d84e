/*
 * Exposes non-null references to a layout's back control, title bar and RecyclerView, which a
 * subclass stores once through the protected constructor.
 */
package com.telmevan.weather.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityHotSearchListBinding extends ViewDataBinding {
  @NonNull
  public final TextView ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout titleBar;

  /**
   * The base class receives the component, root and field count before the three views are kept.
   */
  protected ActivityHotSearchListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView ivBack, RecyclerView recyclerView, LinearLayout titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }
}

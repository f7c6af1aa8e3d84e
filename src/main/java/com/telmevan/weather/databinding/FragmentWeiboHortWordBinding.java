/*
 * Holds final references to a refresh container, its ClassicsHeader, a HeaderRecyclerView and a
 * TextView named imageRefresh. A subclass that has already located these views passes each one in.
 * The base ViewDataBinding keeps the root and the component.
 */
package com.telmevan.weather.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telmevan.weather.view.HeaderRecyclerView;

public abstract class FragmentWeiboHortWordBinding extends ViewDataBinding {
  @NonNull
  public final ClassicsHeader header;

  @NonNull
  public final TextView imageRefresh;

  @NonNull
  public final HeaderRecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Arguments follow alphabetical field order.
   */
  protected FragmentWeiboHortWordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ClassicsHeader header, TextView imageRefresh,
      HeaderRecyclerView recycler, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.imageRefresh = imageRefresh;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
  }
}

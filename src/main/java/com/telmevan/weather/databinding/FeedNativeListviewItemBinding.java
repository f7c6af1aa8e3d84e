/*
 * Wraps R.layout.feed_native_listview_item and exposes its root RelativeLayout as adContainer.
 * Inflating goes through ViewDataBinding.inflateInternal and binding an existing view through
 * ViewDataBinding.bind, both with that layout id and a cast to this type. The overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent().
 */
package com.telmevan.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telmevan.weather.R;

public abstract class FeedNativeListviewItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout adContainer;

  /**
   * The subclass passes slot 0, the layout's root, as this argument, so adContainer is the same
   * RelativeLayout as the binding root.
   */
  protected FeedNativeListviewItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = root;
  }

  @Deprecated
  @NonNull
  public static FeedNativeListviewItemBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object viewBindingComponent) {
    // A null parent and attachToParent false give a detached item view, which a list adapter can
    // then place itself.
    return (FeedNativeListviewItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.feed_native_listview_item, null, false, viewBindingComponent);
  }

  @NonNull
  public static FeedNativeListviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeedNativeListviewItemBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object viewBindingComponent) {
    return (FeedNativeListviewItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.feed_native_listview_item, parent, attachToParent, viewBindingComponent);
  }

  @NonNull
  public static FeedNativeListviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the item root is added to parent right away; otherwise parent
    // only shapes inflation.
    return inflateAttached(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedNativeListviewItemBinding bindWithComponent(@NonNull View view,
      @Nullable Object viewBindingComponent) {
    // Builds the binding over an existing item view and casts it to this type.
    return (FeedNativeListviewItemBinding)bind(viewBindingComponent, view, R.layout.feed_native_listview_item);
  }

  public static FeedNativeListviewItemBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }
}

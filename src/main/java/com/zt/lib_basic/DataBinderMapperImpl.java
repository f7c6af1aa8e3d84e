/*
 * Maps the single data-bound layout, page_error, between its layout id, its root tag and
 * PageErrorBindingImpl. Any other layout id or tag gets null or 0.
 */
package com.zt.lib_basic;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telmevan.weather.R;
import com.zt.lib_basic.databinding.PageErrorBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final String PAGE_ERROR_TAG = "layout/page_error_0";

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (layoutId != R.layout.page_error) {
      return null;
    }
    Object tag = view.getTag();
    // A view inflated without the binding tag cannot be bound, so this fails at once.
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    // A tag that is present but different also throws, rather than binding the wrong layout.
    if (!PAGE_ERROR_TAG.equals(tag)) {
      throw new IllegalArgumentException("The tag for page_error is invalid. Received: " + tag);
    }
    return new PageErrorBindingImpl(component, view);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // page_error is never bound from several root views, so the array form always returns null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return PAGE_ERROR_TAG.equals(tag) ? R.layout.page_error : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only binding-resource id 0 has a name, "_all"; every other id gives null.
    return localId == 0 ? "_all" : null;
  }
}

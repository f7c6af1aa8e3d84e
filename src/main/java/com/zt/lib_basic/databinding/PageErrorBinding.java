/*
 * Abstract binding for page_error that exposes its retry TextView as a final field, set once from
 * the views the subclass maps.
 */
package com.zt.lib_basic.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PageErrorBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnRetry;

  protected PageErrorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnRetry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRetry = btnRetry;
  }
}

/*
 * Holds the three views of a share-record item as final public fields, each assigned once by the
 * constructor from views the subclass has already located; the root LinearLayout is exposed as
 * layoutRecord.
 */
package com.telmevan.weather.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemShareRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView ivSelected;

  @NonNull
  public final LinearLayout layoutRecord;

  @NonNull
  public final TextView tvRecord;

  protected ItemShareRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView ivSelected, LinearLayout layoutRecord, TextView tvRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelected = ivSelected;
    this.layoutRecord = layoutRecord;
    this.tvRecord = tvRecord;
  }
}

/*
 * Concrete binding for the concern fragment layout: it assigns 22 view ids to slots 1 to 22, lets
 * mapBindings gather those views plus the root into a 23-slot array, and passes them to the
 * superclass constructor in that class's parameter order. The root RelativeLayout is kept
 * privately in rootLayout. No variables are kept, so the dirty-flag cycle only marks the binding
 * pending at construction and clears the flag in executeBindings.
 */
package com.telmevan.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telmevan.lib_basic.uikit.recyclerview.BLRecyclerView;
import com.telmevan.weather.R;

public class FragmentConcernBindingImpl extends FragmentConcernBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // These slot numbers are the indexes used in the constructor casts; slot 0 is reserved for the
    // root, so a new id would take slot 23, and the count passed to mapBindings must grow with it.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.image_bg, 1);
    sViewsWithIds.put(R.id.header, 2);
    sViewsWithIds.put(R.id.btn_share, 3);
    sViewsWithIds.put(R.id.layout, 4);
    sViewsWithIds.put(R.id.ll_user_info, 5);
    sViewsWithIds.put(R.id.image_avatar, 6);
    sViewsWithIds.put(R.id.tv_concern_name, 7);
    sViewsWithIds.put(R.id.tv_city, 8);
    sViewsWithIds.put(R.id.recycler, 9);
    sViewsWithIds.put(R.id.ll_tomorrow, 10);
    sViewsWithIds.put(R.id.image_tomorrow, 11);
    sViewsWithIds.put(R.id.tv_tomorrow_temp, 12);
    sViewsWithIds.put(R.id.ll_acquired, 13);
    sViewsWithIds.put(R.id.image_acquired, 14);
    sViewsWithIds.put(R.id.tv_acquired_temp, 15);
    sViewsWithIds.put(R.id.lltomorrow_after, 16);
    sViewsWithIds.put(R.id.image_tomorrow_after, 17);
    sViewsWithIds.put(R.id.tv_tomorrow_after_temp, 18);
    sViewsWithIds.put(R.id.tv_tomorrow_after_week, 19);
    sViewsWithIds.put(R.id.ll_error, 20);
    sViewsWithIds.put(R.id.btn_retry, 21);
    sViewsWithIds.put(R.id.tv_error, 22);
  }
  // views
  @NonNull
  private final RelativeLayout rootLayout;

  public FragmentConcernBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 23 is the array size, the root plus the 22 mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }

  private FragmentConcernBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass's parameter order, not slot order: slot 21 (R.id.btn_retry)
    // is the first argument and slot 3 (R.id.btn_share) the second. Each cast throws
    // ClassCastException if the layout declares a different view type for that id; slot 9, for
    // instance, must be a BLRecyclerView.
    super(bindingComponent, root, 0
        , (ImageView) bindings[21]
        , (ImageView) bindings[3]
        , (RelativeLayout) bindings[2]
        , (ImageView) bindings[14]
        , (ImageView) bindings[6]
        , (ImageView) bindings[1]
        , (ImageView) bindings[11]
        , (ImageView) bindings[17]
        , (LinearLayout) bindings[4]
        , (LinearLayout) bindings[13]
        , (RelativeLayout) bindings[20]
        , (LinearLayout) bindings[10]
        , (RelativeLayout) bindings[5]
        , (LinearLayout) bindings[16]
        , (BLRecyclerView) bindings[9]
        , (TextView) bindings[15]
        , (TextView) bindings[8]
        , (TextView) bindings[7]
        , (TextView) bindings[22]
        , (TextView) bindings[18]
        , (TextView) bindings[19]
        , (TextView) bindings[12]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    // The root's tag is cleared before setRootTag tags root for this binding.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Leaves the binding dirty with a rebind requested right after construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Every variable id is reported as set, though nothing is stored.
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, so a change notification never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole rebind; no view is updated.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

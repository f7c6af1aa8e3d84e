/*
 * Supplies the concrete binding for the quit dialog: it finds each id'd view of the inflated tree
 * and hands them to the superclass in that class's parameter order. No variables are kept, so the
 * dirty-flag cycle is minimal: construction marks the binding dirty and requests a rebind, and
 * executeBindings only clears the flag without touching any view.
 */
package com.telmevan.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bytedance.msdk.api.format.TTMediaView;
import com.bytedance.msdk.api.format.TTNativeAdView;
import com.telmevan.weather.R;

public class DialogMainQuitBindingImpl extends DialogMainQuitBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Each view id maps to a slot in the array that mapBindings fills; slot 0 holds the root, so
    // the ids use slots 1 to 9.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.image_empty, 1);
    sViewsWithIds.put(R.id.quit_stencil_ad, 2);
    sViewsWithIds.put(R.id.quit_container_ad, 3);
    sViewsWithIds.put(R.id.native_ad_layout, 4);
    sViewsWithIds.put(R.id.tv_title, 5);
    sViewsWithIds.put(R.id.image, 6);
    sViewsWithIds.put(R.id.iv_video, 7);
    sViewsWithIds.put(R.id.btn_quit, 8);
    sViewsWithIds.put(R.id.btn_cancel, 9);
  }

  // views
  @NonNull
  private final LinearLayout rootLayout;

  public DialogMainQuitBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 10 is the array size, the root in slot 0 plus nine mapped views; a new id needs
    // both a new slot and a larger count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private DialogMainQuitBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order and parameter order differ: the first parameter, btnCancel, is slot 9
    // (R.id.btn_cancel), while imageEmpty comes from slot 1; each cast throws at runtime if the
    // layout's view type for that id changes.
    super(bindingComponent, root, 0
        , (TextView) bindings[9]
        , (TextView) bindings[8]
        , (ImageView) bindings[6]
        , (ImageView) bindings[1]
        , (TTMediaView) bindings[7]
        , (LinearLayout) bindings[4]
        , (TTNativeAdView) bindings[3]
        , (FrameLayout) bindings[2]
        , (TextView) bindings[5]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // The root's tag is cleared before setRootTag tags root for this binding.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only dirty bit used; any nonzero value makes hasPendingBindings return true
        // until executeBindings resets it.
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
    // Every variable id is reported as set, though nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

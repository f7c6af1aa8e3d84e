/*
 * Implements the hourly item binding by mapping five view ids to slots 1 to 5 and the root
 * LinearLayout to slot 0, then casting each slot into its base class field. The root is held in
 * mboundView0 because the base class exposes no field for it. With no variables in the layout,
 * binding only clears a dirty flag that invalidateAll sets. As a result, hasPendingBindings turns
 * false after the first executeBindings.
 */
package com.telmevan.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telmevan.lib_basic.uikit.recyclerview.BLRecyclerView;
import com.telmevan.weather.R;

public class ItemWeatherHourBindingImpl extends ItemWeatherHourBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The constructor reads these numbers back, e.g. slot 5 becomes recycler and slot 1
        // llRealTitle; changing one here without the other mismatches the casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_real_title, 1);
        sViewsWithIds.put(R.id.tv_hour_title, 2);
        sViewsWithIds.put(R.id.tv_sunrise, 3);
        sViewsWithIds.put(R.id.tv_sunset, 4);
        sViewsWithIds.put(R.id.recycler, 5);
    }
    /**
     * The root view at slot 0, kept so its tag can be cleared.
     */
    @NonNull
    private final LinearLayout mboundView0;

    public ItemWeatherHourBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemWeatherHourBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (BLRecyclerView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag left on the root by inflation before setRootTag attaches this binding to
        // it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Single flag meaning the initial bind is still pending.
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
        // No variables exist, so every id is accepted and ignored.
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
            // Resets the flag; no view is updated because the layout binds no expressions.
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits set until invalidateAll replaces the value with 0x1 during construction.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

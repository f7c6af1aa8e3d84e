/*
 * Builds the concrete binding for the weather fragment layout. The static table gives each view
 * that has an id a slot. The public constructor has mapBindings walk the root into a ten-slot
 * array, and the private constructor casts those slots into the base class fields. No variables or
 * expressions are bound, so the dirty flag only records whether a rebind was requested:
 * invalidateAll sets it and schedules one, hasPendingBindings reads it, and executeBindings clears
 * it.
 */
package com.telmevan.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telmevan.weather.R;

public class FragmentWeatherBindingImpl extends FragmentWeatherBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root FrameLayout, so ids start at 1; the highest slot, 9, is why
        // mapBindings is asked for 10 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.top_bar, 3);
        sViewsWithIds.put(R.id.scroll_title, 4);
        sViewsWithIds.put(R.id.iv_weather, 5);
        sViewsWithIds.put(R.id.tv_temperature, 6);
        sViewsWithIds.put(R.id.iv_location, 7);
        sViewsWithIds.put(R.id.tv_city_name, 8);
        sViewsWithIds.put(R.id.back_to_top, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentWeatherBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentWeatherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are declared because nothing in this layout is observed, and
        // onFieldChange accordingly reports no change.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root's layout tag is cleared once mapBindings has read it, and setRootTag then
        // stores this binding on the root in its place.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts with every bit set; this narrows it to the single
                // invalidate-all bit, which executeBindings resets to 0.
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

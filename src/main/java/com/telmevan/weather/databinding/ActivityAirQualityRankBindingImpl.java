/*
 * Connects the views of ActivityAirQualityRankBinding to a 16-slot lookup of the layout's view
 * tree and does no other binding work. The layout has no includes and no variables, so the only
 * state is mDirtyFlags. invalidateAll sets it to 0x1 and schedules a pass, hasPendingBindings
 * reports whether it is non-zero, and executeBindings clears it without touching any view.
 */
package com.telmevan.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telmevan.weather.R;

public class ActivityAirQualityRankBindingImpl extends ActivityAirQualityRankBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts, mapBindings receives null and fills only view slots.
        sIncludes = null;
        // Ids map to slots 1 to 15; slot 0, the root ConstraintLayout, has no entry and is found
        // without an id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view1, 1);
        sViewsWithIds.put(R.id.tv_update_time, 2);
        sViewsWithIds.put(R.id.view2, 3);
        sViewsWithIds.put(R.id.layer1, 4);
        sViewsWithIds.put(R.id.tv_optimal_title, 5);
        sViewsWithIds.put(R.id.tv_optimal_city, 6);
        sViewsWithIds.put(R.id.tv_optimal_aqi, 7);
        sViewsWithIds.put(R.id.tv_poor_title, 8);
        sViewsWithIds.put(R.id.tv_poor_city, 9);
        sViewsWithIds.put(R.id.tv_poor_aqi, 10);
        sViewsWithIds.put(R.id.layer2, 11);
        sViewsWithIds.put(R.id.tv_rank_title, 12);
        sViewsWithIds.put(R.id.tv_city_title, 13);
        sViewsWithIds.put(R.id.tv_rank_type, 14);
        sViewsWithIds.put(R.id.recycler, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAirQualityRankBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is slot 0 plus the fifteen id slots; the array must be at least this long to hold
        // slot 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityAirQualityRankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false. Slots are passed in the superclass's parameter order, not numeric order,
        // so slot 15, the recycler, goes third.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.helper.widget.Layer) bindings[4]
            , (androidx.constraintlayout.helper.widget.Layer) bindings[11]
            , (com.telmevan.lib_basic.uikit.recyclerview.BLRecyclerView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[3]
            );
        // Clears the marker tag that was used to find the root during mapping.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x1, the mapping's single entry, which stands for no field.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables; nothing is stored and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag; no view receives a value, so a pass has no visible effect.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

/*
 * Binds a concern page whose root LinearLayout holds weather, air-quality and alarm sections plus
 * add, edit and no-data views. The constructor maps the tree into a seventeen-slot array using
 * sViewsWithIds, passes sixteen slots to the base class in field order, keeps slot 0 as the root,
 * then marks the binding dirty. Nothing is bound from data: setVariable stores nothing,
 * onFieldChange reports no change and executeBindings only clears the dirty flag.
 */
package com.telmevan.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telmevan.weather.R;

public class ItemConcernPageBindingImpl extends ItemConcernPageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indices 1 to 16 follow the order of the ids listed here, while the base-class arguments
        // are in field-name order, so each index must be looked up here, not assumed.
        sViewsWithIds.put(R.id.layout_weather, 1);
        sViewsWithIds.put(R.id.iv_weather, 2);
        sViewsWithIds.put(R.id.iv_weather_icon, 3);
        sViewsWithIds.put(R.id.tv_temperature, 4);
        sViewsWithIds.put(R.id.tv_weather, 5);
        sViewsWithIds.put(R.id.layout_air_quality, 6);
        sViewsWithIds.put(R.id.iv_air, 7);
        sViewsWithIds.put(R.id.tv_air_level, 8);
        sViewsWithIds.put(R.id.tv_air, 9);
        sViewsWithIds.put(R.id.layout_alarm, 10);
        sViewsWithIds.put(R.id.marquee_alarm, 11);
        sViewsWithIds.put(R.id.tv_alarm_count, 12);
        sViewsWithIds.put(R.id.iv_no_data, 13);
        sViewsWithIds.put(R.id.btn_add_concern, 14);
        // For example iamge_add gets 15, so the constructor passes bindings[15] as iamgeAdd, and
        // btn_edit_concern gets 16 for btnEditConcern.
        sViewsWithIds.put(R.id.iamge_add, 15);
        sViewsWithIds.put(R.id.btn_edit_concern, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemConcernPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots are the root plus the 16 ids; adding an id needs both a new entry above and a
        // larger count here, or its index falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemConcernPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (com.gongwen.marqueen.MarqueeView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // After construction, only bit 0 is ever set here, and executeBindings zeroes it.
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
            // Every id is reported as set even though the value is dropped.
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

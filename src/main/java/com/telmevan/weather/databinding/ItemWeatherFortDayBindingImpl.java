/*
 * Implements the fort-day item binding. A static table maps each view id in the layout to a slot
 * index, mapBindings fills a 12-slot array from the inflated root, and the private constructor
 * casts those slots into the base class fields. The layout declares no variables or expressions,
 * so the dirty-flag bookkeeping only records whether the initial bind has run. invalidateAll sets
 * one bit and requests a rebind, and executeBindings clears that bit without touching any view.
 */
package com.telmevan.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telmevan.weather.R;

public class ItemWeatherFortDayBindingImpl extends ItemWeatherFortDayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is reserved for the root ConstraintLayout, so the ids take slots 1 to 11. The
        // constructor relies on these exact numbers: for example, slot 2 becomes btnMore and slot
        // 11 the divider.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.btn_fort_day_more, 2);
        sViewsWithIds.put(R.id.layer1, 3);
        sViewsWithIds.put(R.id.image_temp, 4);
        sViewsWithIds.put(R.id.tv_temp_title, 5);
        sViewsWithIds.put(R.id.tv_temp_day, 6);
        sViewsWithIds.put(R.id.layer2, 7);
        sViewsWithIds.put(R.id.image_rain, 8);
        sViewsWithIds.put(R.id.tv_rain_title, 9);
        sViewsWithIds.put(R.id.tv_rain_day, 10);
        sViewsWithIds.put(R.id.view, 11);
    }

    public ItemWeatherFortDayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the slot count: the root plus the 11 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemWeatherFortDayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, since nothing in this layout is observable; the casts below read
        // the slots numbered in the static table.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (ImageView) bindings[8]
            , (ImageView) bindings[4]
            , (Layer) bindings[3]
            , (Layer) bindings[7]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            , (View) bindings[11]
            );
        // Clears the root layout's tag after mapBindings has read it; setRootTag then stores this
        // binding on the root so a later bind on the same view can find it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag and just means the initial bind is pending.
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
        // Accepts any variableId and stores nothing, reporting true in every case because the
        // layout has no variables.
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
            // Clearing the flags is the whole bind, since there are no expressions to apply to the
            // views.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with all bits set, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows the value to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

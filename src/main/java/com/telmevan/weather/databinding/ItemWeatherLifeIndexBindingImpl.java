/*
 * Implements the life-index binding, which nests the calendar include. The static tables put the
 * include_weather_calendar include in slot 1 under the root at slot 0, and the layer and recycler
 * ids in slots 2 and 3; mapBindings builds the child binding for slot 1. The constructor registers
 * that child with setContainedBinding. After that, invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to it, so the calendar is rebound whenever
 * this item is. A change reported for the child sets bit 0x1, while invalidateAll uses bit 0x2.
 */
package com.telmevan.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.telmevan.lib_basic.uikit.recyclerview.BLRecyclerView;
import com.telmevan.weather.R;

public class ItemWeatherLifeIndexBindingImpl extends ItemWeatherLifeIndexBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include table is sized to the four slots. setIncludes attaches, under slot 0, the
        // include named include_weather_calendar to slot 1 along with its layout resource.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"include_weather_calendar"},
            new int[] {1},
            new int[] {R.layout.include_weather_calendar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layer, 2);
        sViewsWithIds.put(R.id.recycler, 3);
    }

    public ItemWeatherLifeIndexBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root, calendar include, layer and recycler.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemWeatherLifeIndexBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: index 0 is the calendar binding, handled in onFieldChange.
        super(bindingComponent, root, 1
            , (IncludeWeatherCalendarBinding) bindings[1]
            , (Layer) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (BLRecyclerView) bindings[3]
            );
        // Marks this binding as the calendar's container, so a rebind requested by the calendar is
        // routed through this item.
        setContainedBinding(this.calendar);
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks the initial bind and is kept apart from bit 0x1, which
                // onChangeCalendar sets.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so both bindings rebind together.
        calendar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the calendar counts as pending for this item, even when this item's own
        // flags are clear.
        if (calendar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included calendar uses the same lifecycle owner as this item.
        calendar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the calendar binding; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeCalendar((IncludeWeatherCalendarBinding) object, fieldId);
        }
        return false;
    }
    // Marks the included calendar binding dirty when any of its fields change
    private boolean onChangeCalendar(IncludeWeatherCalendarBinding Calendar, int fieldId) {
        // Only fieldId 0 is acted on: it sets 0x1 and returns true so a rebind is scheduled, while
        // other field ids return false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared first, then the calendar runs its own pending bindings; this item
            // has no expressions of its own.
            mDirtyFlags = 0;
        }
        executeBindingsOn(calendar);
    }

    /**
     * All bits stay set until construction narrows the value to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

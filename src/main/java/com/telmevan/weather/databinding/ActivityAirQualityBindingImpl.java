/*
 * Connects the views of the activity_air_quality layout to the fields of ActivityAirQualityBinding
 * and keeps six included item_air_quality bindings in step with it. Construction maps the view
 * tree into 26 slots using sIncludes and sViewsWithIds, hands the slots to the superclass,
 * registers the included bindings and marks everything dirty. The layout declares no variables, so
 * the only state is mDirtyFlags. onFieldChange sets one bit per include, invalidateAll sets 0x40,
 * and executeBindings clears the flags and forwards the work to each include. Every method that
 * reaches the children visits them in the order 6, 5, 7, 3, 2, 4.
 */
package com.telmevan.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.telmevan.weather.R;
import com.telmevan.weather.view.VerticalScrollView;

public class ActivityAirQualityBindingImpl extends ActivityAirQualityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 26 is the slot count that mapBindings below must also use: slot 0 is the root, slot 1
        // the inner ConstraintLayout, slots 2 to 7 the includes, and slots 8 to 25 the views with
        // ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        // All six includes sit inside the view at slot 1 and take slots 2 to 7 in order, each
        // using the item_air_quality layout.
        sIncludes.setIncludes(1,
            new String[] {"item_air_quality", "item_air_quality", "item_air_quality", "item_air_quality", "item_air_quality", "item_air_quality"},
            new int[] {2, 3, 4, 5, 6, 7},
            new int[] {R.layout.item_air_quality,
                R.layout.item_air_quality,
                R.layout.item_air_quality,
                R.layout.item_air_quality,
                R.layout.item_air_quality,
                R.layout.item_air_quality});
        // Maps each view id to its slot; a view whose id has no entry here gets no slot and no
        // field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dashBoardView, 8);
        sViewsWithIds.put(R.id.tv_aqi_content, 9);
        sViewsWithIds.put(R.id.layer, 10);
        sViewsWithIds.put(R.id.tv_pollutants_title, 11);
        sViewsWithIds.put(R.id.tv_pollutants_unit, 12);
        sViewsWithIds.put(R.id.flow, 13);
        sViewsWithIds.put(R.id.view, 14);
        sViewsWithIds.put(R.id.layer_rank, 15);
        sViewsWithIds.put(R.id.tv_rank_title, 16);
        sViewsWithIds.put(R.id.tv_rank, 17);
        sViewsWithIds.put(R.id.top_container_ad, 18);
        sViewsWithIds.put(R.id.layer1, 19);
        sViewsWithIds.put(R.id.tv_hour_air_quality, 20);
        sViewsWithIds.put(R.id.hour_air_quality_view, 21);
        sViewsWithIds.put(R.id.layer2, 22);
        sViewsWithIds.put(R.id.tv_day_air_quality, 23);
        sViewsWithIds.put(R.id.day_air_quality_view, 24);
        sViewsWithIds.put(R.id.bottom_container_ad, 25);
    }
    // views
    @NonNull
    private final VerticalScrollView mboundView0;
    /**
     * The inner ConstraintLayout at slot 1 is kept here because the superclass has no field for
     * it; it is the parent of the six includes.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ActivityAirQualityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills the slot array from the view tree before delegating, so the private constructor
        // gets every view and every included binding already looked up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityAirQualityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the local field count, matching the six cases in onFieldChange. Item fields do
        // not take slots in numeric order: itemAirQuality2 takes slot 6 and itemAirQuality6 takes
        // slot 2. Reordering the includes in the layout therefore changes which field each include
        // lands in.
        super(bindingComponent, root, 6
            , (com.bytedance.msdk.api.format.TTNativeAdView) bindings[25]
            , (com.telmevan.weather.view.DashBoardView) bindings[8]
            , (com.telmevan.weather.view.DayAirQualityView) bindings[24]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[13]
            , (com.telmevan.weather.view.HourAirQualityView) bindings[21]
            , (com.telmevan.weather.databinding.ItemAirQualityBinding) bindings[6]
            , (com.telmevan.weather.databinding.ItemAirQualityBinding) bindings[5]
            , (com.telmevan.weather.databinding.ItemAirQualityBinding) bindings[7]
            , (com.telmevan.weather.databinding.ItemAirQualityBinding) bindings[3]
            , (com.telmevan.weather.databinding.ItemAirQualityBinding) bindings[2]
            , (com.telmevan.weather.databinding.ItemAirQualityBinding) bindings[4]
            , (androidx.constraintlayout.helper.widget.Layer) bindings[10]
            , (androidx.constraintlayout.helper.widget.Layer) bindings[19]
            , (androidx.constraintlayout.helper.widget.Layer) bindings[22]
            , (androidx.constraintlayout.helper.widget.Layer) bindings[15]
            , (com.bytedance.msdk.api.format.TTNativeAdView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[14]
            );
        // Registers this binding as the container of each included item binding, so the library
        // treats the children as part of this binding.
        setContainedBinding(this.itemAirQuality2);
        setContainedBinding(this.itemAirQuality3);
        setContainedBinding(this.itemAirQuality4);
        setContainedBinding(this.itemAirQuality5);
        setContainedBinding(this.itemAirQuality6);
        setContainedBinding(this.itemAirQuality7);
        // Slots 0 and 1 have no ids; clearing their tags removes the markers that mapBindings used
        // to find them.
        this.mboundView0 = (com.telmevan.weather.view.VerticalScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Tags the root with this binding, so a later lookup of a binding on the root view finds
        // this instance.
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones, and narrows it to 0x40
        // so the first pass is recorded as a full invalidation.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is flag 6, the mapping entry that stands for no field. Assigning it instead
                // of or-ing drops any per-include bits, and executeBindings treats all bits alike
                // anyway.
                mDirtyFlags = 0x40L;
        }
        // Each include is invalidated too, so its own views are rebound on the next pass, not only
        // this binding's views.
        itemAirQuality6.invalidateAll();
        itemAirQuality5.invalidateAll();
        itemAirQuality7.invalidateAll();
        itemAirQuality3.invalidateAll();
        itemAirQuality2.invalidateAll();
        itemAirQuality4.invalidateAll();
        // Schedules a rebind pass instead of running one at once, so several invalidations before
        // it runs lead to a single executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are read under the lock; the children are asked outside it, and the first
            // one with pending work ends the search. Example: with mDirtyFlags at 0 and only
            // itemAirQuality4 pending, five children answer false before the sixth answers true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (itemAirQuality6.hasPendingBindings()) {
            return true;
        }
        if (itemAirQuality5.hasPendingBindings()) {
            return true;
        }
        if (itemAirQuality7.hasPendingBindings()) {
            return true;
        }
        if (itemAirQuality3.hasPendingBindings()) {
            return true;
        }
        if (itemAirQuality2.hasPendingBindings()) {
            return true;
        }
        if (itemAirQuality4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so nothing is stored and no flag changes; true is
        // returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The same owner is passed to every included binding, so the children share this binding's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        itemAirQuality6.setLifecycleOwner(lifecycleOwner);
        itemAirQuality5.setLifecycleOwner(lifecycleOwner);
        itemAirQuality7.setLifecycleOwner(lifecycleOwner);
        itemAirQuality3.setLifecycleOwner(lifecycleOwner);
        itemAirQuality2.setLifecycleOwner(lifecycleOwner);
        itemAirQuality4.setLifecycleOwner(lifecycleOwner);
    }

    // Field id 0 means the whole included binding changed.
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects the include, and each case sets its own bit: 0 sets 0x1, 1 sets
        // 0x2, 2 sets 0x4, 3 sets 0x8, 4 sets 0x10 through onItemChange5, and 5 sets 0x20 through
        // onItemChange4. Returning true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onItemChange0((com.telmevan.weather.databinding.ItemAirQualityBinding) object, fieldId);
            case 1 :
                return onItemChange1((com.telmevan.weather.databinding.ItemAirQualityBinding) object, fieldId);
            case 2 :
                return onItemChange2((com.telmevan.weather.databinding.ItemAirQualityBinding) object, fieldId);
            case 3 :
                return onItemChange3((com.telmevan.weather.databinding.ItemAirQualityBinding) object, fieldId);
            case 4 :
                return onItemChange5((com.telmevan.weather.databinding.ItemAirQualityBinding) object, fieldId);
            case 5 :
                return onItemChange4((com.telmevan.weather.databinding.ItemAirQualityBinding) object, fieldId);
        }
        // Any other local field id reports no change.
        return false;
    }
    private boolean onItemChange0(com.telmevan.weather.databinding.ItemAirQualityBinding ItemAirQualityBinding, int fieldId) {
        // Only field id 0 sets the bit; a change to one particular field of the include returns
        // false and leaves the flags as they were.
        if (fieldId == 0) {
            synchronized(this) {
                    // Or-ing keeps bits already set by other includes, so several can be pending
                    // at once; for example, 0x1 then 0x4 gives 0x5.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onItemChange1(com.telmevan.weather.databinding.ItemAirQualityBinding ItemAirQualityBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onItemChange2(com.telmevan.weather.databinding.ItemAirQualityBinding ItemAirQualityBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onItemChange3(com.telmevan.weather.databinding.ItemAirQualityBinding ItemAirQualityBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onItemChange5(com.telmevan.weather.databinding.ItemAirQualityBinding ItemAirQualityBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onItemChange4(com.telmevan.weather.databinding.ItemAirQualityBinding ItemAirQualityBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Like every other access to mDirtyFlags here, this is done while holding the lock on this
        // binding.
        synchronized(this) {
            // Cleared before the children run, so a change reported while they execute sets a new
            // bit that this reset cannot erase.
            mDirtyFlags = 0;
        }
        // No values are computed for this layout's own views; the pass only makes each included
        // binding run its own pending work.
        executeBindingsOn(itemAirQuality6);
        executeBindingsOn(itemAirQuality5);
        executeBindingsOn(itemAirQuality7);
        executeBindingsOn(itemAirQuality3);
        executeBindingsOn(itemAirQuality2);
        executeBindingsOn(itemAirQuality4);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemAirQuality5
        flag 1 (0x2L): itemAirQuality7
        flag 2 (0x4L): itemAirQuality6
        flag 3 (0x8L): itemAirQuality2
        flag 4 (0x10L): itemAirQuality3
        flag 5 (0x20L): itemAirQuality4
        flag 6 (0x40L): null
    flag mapping end*/
}

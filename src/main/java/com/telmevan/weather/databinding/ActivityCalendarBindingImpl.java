/*
 * Connects the views of a calendar screen layout to ActivityCalendarBinding through 25 slots: the
 * root LinearLayout at slot 0 and twenty-four views found by id at slots 1 to 24. It declares no
 * includes and no variables and observes nothing, so after construction only mDirtyFlags changes.
 * invalidateAll sets it to 0x1 and requests a rebind, and executeBindings resets it to 0 without
 * setting any view. The views are only exposed through the superclass fields, so filling them is
 * left to whatever holds the binding.
 */
package com.telmevan.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telmevan.weather.R;

public class ActivityCalendarBindingImpl extends ActivityCalendarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take slots 1 to 24 in the order listed; slot 0, the root, has no id entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_title, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.calendarView, 4);
        sViewsWithIds.put(R.id.ll_lunar, 5);
        sViewsWithIds.put(R.id.image_lunar, 6);
        sViewsWithIds.put(R.id.tv_lunar_date, 7);
        sViewsWithIds.put(R.id.tv_chinese_zodiac, 8);
        sViewsWithIds.put(R.id.hexagram, 9);
        sViewsWithIds.put(R.id.tv_should_icon, 10);
        sViewsWithIds.put(R.id.tv_should, 11);
        sViewsWithIds.put(R.id.tv_avoid_icon, 12);
        sViewsWithIds.put(R.id.tv_avoid, 13);
        sViewsWithIds.put(R.id.container_ad, 14);
        sViewsWithIds.put(R.id.tv_gossip_title_rel, 15);
        sViewsWithIds.put(R.id.tv_gossip_title, 16);
        sViewsWithIds.put(R.id.gossipRecycler, 17);
        sViewsWithIds.put(R.id.ll_dream, 18);
        sViewsWithIds.put(R.id.tv_dream_title, 19);
        sViewsWithIds.put(R.id.tv_dream_more, 20);
        sViewsWithIds.put(R.id.ll_search, 21);
        sViewsWithIds.put(R.id.et_search, 22);
        sViewsWithIds.put(R.id.tv_search_title, 23);
        sViewsWithIds.put(R.id.dreamRecycler, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCalendarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 covers slot 0 plus the 24 id slots; mapBindings needs this size to hold slot 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityCalendarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: the first is slot 2 and
        // the last is slot 3. Each cast must match the view class in the layout, such as
        // CalendarView, EditText or the native ad view, or construction fails with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.haibin.calendarview.CalendarView) bindings[4]
            , (com.bytedance.msdk.api.format.TTNativeAdView) bindings[14]
            , (com.telmevan.lib_basic.uikit.recyclerview.BLRecyclerView) bindings[24]
            , (android.widget.EditText) bindings[22]
            , (com.telmevan.lib_basic.uikit.recyclerview.BLRecyclerView) bindings[17]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[3]
            );
        // Removes the marker tag that was used to find the root during mapping.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones starting value is replaced by 0x1 and
        // a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the mapping's single entry, which stands for no field.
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
        boolean variableSet = true;
            // With no variables declared, nothing is stored and true is returned for any id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every call reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag; this layout's views receive no values from the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

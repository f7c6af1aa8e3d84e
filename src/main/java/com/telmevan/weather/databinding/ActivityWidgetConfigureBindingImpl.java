/*
 * Builds the widget configuration binding by collecting an already inflated root into 34 slots,
 * slot 0 for the root LinearLayout and slots 1 to 33 for views found by id, then casting each slot
 * into the parent's field. Slots follow the id table below, while the parent's parameters follow
 * field-name order, so the constructor's casts jump around the array. The layout binds no values.
 * The dirty-flag word, read and written under this object's lock, only records whether a pass is
 * due, and every pass just clears it.
 */
package com.telmevan.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telmevan.weather.R;

public class ActivityWidgetConfigureBindingImpl extends ActivityWidgetConfigureBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so every slot except 0 comes from the id table.
        sIncludes = null;
        // Each id maps to exactly one slot. A view added to the layout needs a new entry here, a
        // larger count in the constructor and a cast at the matching parameter position.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_back, 1);
        sViewsWithIds.put(R.id.btn_confirm, 2);
        sViewsWithIds.put(R.id.view_widget_bg, 3);
        sViewsWithIds.put(R.id.iv_location, 4);
        sViewsWithIds.put(R.id.tv_city_name, 5);
        sViewsWithIds.put(R.id.tv_publish_time, 6);
        sViewsWithIds.put(R.id.iv_weather_icon, 7);
        sViewsWithIds.put(R.id.tv_temperature, 8);
        sViewsWithIds.put(R.id.tv_weather, 9);
        sViewsWithIds.put(R.id.tv_temp_range, 10);
        sViewsWithIds.put(R.id.layout_distance, 11);
        sViewsWithIds.put(R.id.tv_distance, 12);
        sViewsWithIds.put(R.id.view_forecast_line, 13);
        sViewsWithIds.put(R.id.layout_forecast, 14);
        sViewsWithIds.put(R.id.tv_day1_week, 15);
        sViewsWithIds.put(R.id.iv_day1_icon, 16);
        sViewsWithIds.put(R.id.tv_day1_temp, 17);
        sViewsWithIds.put(R.id.tv_day2_week, 18);
        sViewsWithIds.put(R.id.iv_day2_icon, 19);
        sViewsWithIds.put(R.id.tv_day2_temp, 20);
        sViewsWithIds.put(R.id.tv_day3_week, 21);
        sViewsWithIds.put(R.id.iv_day3_icon, 22);
        sViewsWithIds.put(R.id.tv_day3_temp, 23);
        sViewsWithIds.put(R.id.tv_day4_week, 24);
        sViewsWithIds.put(R.id.iv_day4_icon, 25);
        sViewsWithIds.put(R.id.tv_day4_temp, 26);
        sViewsWithIds.put(R.id.rg_widget_bg, 27);
        sViewsWithIds.put(R.id.rb_black, 28);
        sViewsWithIds.put(R.id.rb_blue, 29);
        sViewsWithIds.put(R.id.rb_green, 30);
        sViewsWithIds.put(R.id.rb_orange, 31);
        sViewsWithIds.put(R.id.sb_alpha, 32);
        sViewsWithIds.put(R.id.tv_alpha, 33);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityWidgetConfigureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 is the highest slot (33, for tv_alpha) plus one for index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ActivityWidgetConfigureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields. As an example of the reordering, the third parameter ivDay1Icon reads
        // slot 16, while tvDay1Week and tvDay1Temp come later from slots 15 and 17.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[25]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RadioButton) bindings[28]
            , (android.widget.RadioButton) bindings[29]
            , (android.widget.RadioButton) bindings[30]
            , (android.widget.RadioButton) bindings[31]
            , (android.widget.RadioGroup) bindings[27]
            , (android.widget.SeekBar) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[13]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root was found by tag, so only its tag is cleared.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag and requests a rebind so at least one pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the full-rebind bit, since no local fields take the low bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones value the field starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as set, and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no fields are observed, so nothing can mark this binding dirty this way.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flag under the lock; no view is touched afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

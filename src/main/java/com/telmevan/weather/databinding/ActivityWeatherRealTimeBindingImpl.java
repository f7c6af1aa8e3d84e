/*
 * Builds the real-time weather binding from an already inflated root by collecting each view into
 * a 21-slot array and casting the slots into the parent's fields. The static tables fix the slot
 * of every view. The constructor wires the included hourly binding in as a child. A dirty-flag
 * word, guarded by this object's lock, records whether a pass is pending. Invalidation, pending
 * checks, the lifecycle owner and execution all cascade to the child, while this layout binds no
 * values of its own.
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

public class ActivityWeatherRealTimeBindingImpl extends ActivityWeatherRealTimeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 4 is the container holding the include; the child binding inflated from
        // include_weather_hour lands in slot 18.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(4,
            new String[] {"include_weather_hour"},
            new int[] {18},
            new int[] {R.layout.include_weather_hour});
        // Maps resource id to slot. Slots 0 and 4 are absent because they are found by tag, which
        // the constructor later clears, and slot 18 comes from the include table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_top, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.tv_city, 3);
        sViewsWithIds.put(R.id.img_weather, 5);
        sViewsWithIds.put(R.id.tv_temperature, 6);
        sViewsWithIds.put(R.id.tv_weather, 7);
        sViewsWithIds.put(R.id.tv_wind, 8);
        sViewsWithIds.put(R.id.tv_wind_speed, 9);
        sViewsWithIds.put(R.id.tv_humidity, 10);
        sViewsWithIds.put(R.id.tv_pressure, 11);
        sViewsWithIds.put(R.id.tv_apparent_temperature, 12);
        sViewsWithIds.put(R.id.tv_air_level, 13);
        sViewsWithIds.put(R.id.tv_visibility, 14);
        sViewsWithIds.put(R.id.tv_distance, 15);
        sViewsWithIds.put(R.id.layout_rain, 16);
        sViewsWithIds.put(R.id.tv_rain_distance, 17);
        sViewsWithIds.put(R.id.aqi_chart, 19);
        sViewsWithIds.put(R.id.layout_ad, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityWeatherRealTimeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the highest slot (20, for layoutAd) plus one; a smaller count would make the casts
        // below index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityWeatherRealTimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count. Each argument casts one slot to the parent's field type;
        // for example, slot 19 becomes the HourAirQualityView and slot 18 becomes the hourly
        // binding.
        super(bindingComponent, root, 1
            , (com.telmevan.weather.view.HourAirQualityView) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[4]
            , (com.telmevan.weather.databinding.IncludeWeatherHourBinding) bindings[18]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // Registers the hourly binding as a child so its pending work runs during this binding's
        // pass.
        setContainedBinding(this.layoutHour);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags by which slots 0 and 4 were found during mapping.
        this.mboundView0.setTag(null);
        this.layoutContent.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests a rebind, so a first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses bit 0x2, not 0x1: with one local field declared, the low bit belongs to
                // that field and the next bit marks a full rebind.
                mDirtyFlags = 0x2L;
        }
        layoutHour.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts with every bit set, so this is true from construction until
            // executeBindings first clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child keeps this binding reported as pending even after its own flag
        // is zero.
        if (layoutHour.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and every variable id is answered with true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutHour.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The flag is cleared before the child runs, so an invalidation arriving during the
        // child's pass sets a fresh flag instead of being lost.
        executeBindingsOn(layoutHour);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Resolves the detail layout into a 17-slot array and wires in two included layouts as child
 * bindings. mapBindings uses sViewsWithIds for the views with ids and sIncludes to create bindings
 * for the two includes in slots 14 and 15. The private constructor then casts every slot into the
 * base fields and registers the children with setContainedBinding. No variables or expressions
 * exist here, so invalidation, pending checks, the lifecycle owner and execution mostly cascade to
 * the two children.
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

public class FragmentWeatherDetailBindingImpl extends FragmentWeatherDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 17 slots: 0 is the root ScrollView, 1 the LinearLayout that holds the includes, 2 to 13
        // and 16 the views with ids, and 14 and 15 the included bindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // Slot 1 is the parent holding these includes. The three arrays line up by position, so
        // the daily layout fills slot 14 and the huangli layout fills slot 15.
        sIncludes.setIncludes(1,
            new String[] {"include_weather_daily", "include_weather_huangli"},
            new int[] {14, 15},
            new int[] {R.layout.include_weather_daily, R.layout.include_weather_huangli});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_weather, 2);
        sViewsWithIds.put(R.id.tv_temperature, 3);
        sViewsWithIds.put(R.id.tv_weather, 4);
        sViewsWithIds.put(R.id.tv_wind, 5);
        sViewsWithIds.put(R.id.tv_wind_speed, 6);
        sViewsWithIds.put(R.id.tv_humidity, 7);
        sViewsWithIds.put(R.id.tv_pressure, 8);
        sViewsWithIds.put(R.id.layout_apparent_temperature, 9);
        sViewsWithIds.put(R.id.tv_apparent_temperature, 10);
        sViewsWithIds.put(R.id.tv_air_level, 11);
        sViewsWithIds.put(R.id.tv_visibility, 12);
        sViewsWithIds.put(R.id.ad_container, 13);
        sViewsWithIds.put(R.id.aqi_view, 16);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentWeatherDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentWeatherDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[13]
            , (com.telmevan.weather.view.DayAirQualityView) bindings[16]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (com.telmevan.weather.databinding.IncludeWeatherDailyBinding) bindings[14]
            , (com.telmevan.weather.databinding.IncludeWeatherHuangliBinding) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Registering the included bindings as contained makes this binding their parent, so their
        // rebinds run through this one.
        setContainedBinding(this.layoutDaily);
        setContainedBinding(this.layoutHuangli);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The super call counts two local fields, which reserves bits 0 and 1, so the
                // invalidate-all bit here is 0x4.
                mDirtyFlags = 0x4L;
        }
        // Both children are marked dirty too, so a full invalidation also rebinds the included
        // sections.
        layoutDaily.invalidateAll();
        layoutHuangli.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The lock is released before the children are asked. The tree counts as pending if either
        // child is, even when this binding's own flags are clear.
        if (layoutDaily.hasPendingBindings()) {
            return true;
        }
        if (layoutHuangli.hasPendingBindings()) {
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
        // Each child is handed the same owner, so all three bindings follow one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutDaily.setLifecycleOwner(lifecycleOwner);
        layoutHuangli.setLifecycleOwner(lifecycleOwner);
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
        // Flags are cleared first, then the children execute in order, daily before huangli.
        executeBindingsOn(layoutDaily);
        executeBindingsOn(layoutHuangli);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

package com.telmevan.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telmevan.weather.R;

public class FragmentFortDayBindingImpl extends FragmentFortDayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 31, with 0 reserved for the root. Adding a view means adding an id
        // here, raising the size passed to mapBindings, and reading the new slot in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_layout, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_city_name, 3);
        sViewsWithIds.put(R.id.scroll_view, 4);
        sViewsWithIds.put(R.id.iv_prev, 5);
        sViewsWithIds.put(R.id.tv_year_month, 6);
        sViewsWithIds.put(R.id.iv_next, 7);
        sViewsWithIds.put(R.id.page_grid_view, 8);
        sViewsWithIds.put(R.id.ad_top_container, 9);
        sViewsWithIds.put(R.id.iv_weather, 10);
        sViewsWithIds.put(R.id.tv_date, 11);
        sViewsWithIds.put(R.id.tv_weather, 12);
        sViewsWithIds.put(R.id.tv_temp_range, 13);
        sViewsWithIds.put(R.id.tv_air, 14);
        sViewsWithIds.put(R.id.air_placeholder, 15);
        sViewsWithIds.put(R.id.ll_wind_humidity, 16);
        sViewsWithIds.put(R.id.tv_wind, 17);
        sViewsWithIds.put(R.id.tv_wind_speed, 18);
        sViewsWithIds.put(R.id.tv_humidity, 19);
        sViewsWithIds.put(R.id.tv_pressure, 20);
        sViewsWithIds.put(R.id.ll_visibility, 21);
        sViewsWithIds.put(R.id.tv_visibility, 22);
        sViewsWithIds.put(R.id.tv_temp_change, 23);
        sViewsWithIds.put(R.id.tv_temp_summary, 24);
        sViewsWithIds.put(R.id.tv_temp_extra, 25);
        sViewsWithIds.put(R.id.tv_extreme_temp, 26);
        sViewsWithIds.put(R.id.temp_chart_view, 27);
        sViewsWithIds.put(R.id.tv_rain_days, 28);
        sViewsWithIds.put(R.id.tv_rain_summary, 29);
        sViewsWithIds.put(R.id.rain_chart_view, 30);
        sViewsWithIds.put(R.id.ad_bottom_container, 31);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentFortDayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 is one slot for the root plus the 31 ids above. It must be at least the highest slot
        // number plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragmentFortDayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. For example,
        // bindings[31], the slot of ad_bottom_container, comes first because adBottomContainer is
        // the first parameter. The 0 is the local field count, since this binding observes
        // nothing.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[31]
            , (android.widget.FrameLayout) bindings[9]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[16]
            , (com.telmevan.weather.view.PageGridView) bindings[8]
            , (com.telmevan.weather.view.RainChartView) bindings[30]
            , (android.widget.ScrollView) bindings[4]
            , (com.telmevan.weather.view.TempChartView) bindings[27]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[6]
            );
        // Slot 0 holds the root that mapBindings found, and the cast requires the layout's top
        // element to be a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the layout tag that data binding placed on the root. setRootTag then stores this
        // binding on the root, so DataBindingUtil.getBinding(root) can return it later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // variableSet never changes, so every variableId gets true and nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the base class that no observed field change needs a rebind. With
        // a local field count of 0, nothing is observed anyway.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock pairs with hasPendingBindings, so a reader on another thread
            // sees the whole old value or 0, never a torn 64-bit write.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

package com.telmevan.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telmevan.weather.R;

public class FragmentWeatherAlertBindingImpl extends FragmentWeatherAlertBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The four colour views take slots 10 to 13 in blue, yellow, orange, red order.
        // ad_container takes slot 14, the highest, so the array needs 15 entries.
        sViewsWithIds.put(R.id.alert_bg, 1);
        sViewsWithIds.put(R.id.alert_header_bg, 2);
        sViewsWithIds.put(R.id.alert_icon, 3);
        sViewsWithIds.put(R.id.type_text, 4);
        sViewsWithIds.put(R.id.level_label, 5);
        sViewsWithIds.put(R.id.level_tag, 6);
        sViewsWithIds.put(R.id.title_text, 7);
        sViewsWithIds.put(R.id.date_text, 8);
        sViewsWithIds.put(R.id.desc_text, 9);
        sViewsWithIds.put(R.id.blue_view, 10);
        sViewsWithIds.put(R.id.yellow_view, 11);
        sViewsWithIds.put(R.id.orange_view, 12);
        sViewsWithIds.put(R.id.red_view, 13);
        sViewsWithIds.put(R.id.ad_container, 14);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentWeatherAlertBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentWeatherAlertBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent lists its parameters by name, so the slots arrive out of order: adContainer
        // from 14, then alertBg from 1, alertHeaderBg from 2, alertIcon from 3 and blueView from
        // 10.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[14]
            , (android.view.View) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            );
        // The cast requires the layout's top element to be a ScrollView, and any other root type
        // fails here at construction.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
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
        // Every id returns true without a value being stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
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

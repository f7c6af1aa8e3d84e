/*
 * Builds the binding for the card-and-options layout. A nineteen-entry id table lets mapBindings
 * fill a twenty-slot array from the root. The private constructor then casts each slot to the type
 * the parent expects and passes them in the parent's order. No variables or observed fields exist,
 * so invalidateAll, executeBindings and hasPendingBindings only set, clear and test one dirty flag
 * under a lock.
 */
package com.telmevan.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telmevan.weather.R;

public class ActivityWeatherOpinionBindingImpl extends ActivityWeatherOpinionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Cards and their images alternate, each card at an odd slot and its image at the next
        // even slot, from card_qing at 1 to iv_shachen at 16. The two lists take slots 17 and 18,
        // and the button takes 19.
        sViewsWithIds.put(R.id.card_qing, 1);
        sViewsWithIds.put(R.id.iv_qing, 2);
        sViewsWithIds.put(R.id.card_duoyun, 3);
        sViewsWithIds.put(R.id.iv_duoyun, 4);
        sViewsWithIds.put(R.id.card_yin, 5);
        sViewsWithIds.put(R.id.iv_yin, 6);
        sViewsWithIds.put(R.id.card_yu, 7);
        sViewsWithIds.put(R.id.iv_yu, 8);
        sViewsWithIds.put(R.id.card_xue, 9);
        sViewsWithIds.put(R.id.iv_xue, 10);
        sViewsWithIds.put(R.id.card_bingbao, 11);
        sViewsWithIds.put(R.id.iv_bingbao, 12);
        sViewsWithIds.put(R.id.card_wumai, 13);
        sViewsWithIds.put(R.id.iv_wumai, 14);
        sViewsWithIds.put(R.id.card_shachen, 15);
        sViewsWithIds.put(R.id.iv_shachen, 16);
        sViewsWithIds.put(R.id.rv_rain_options, 17);
        sViewsWithIds.put(R.id.rv_extra_options, 18);
        sViewsWithIds.put(R.id.btn_complete, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityWeatherOpinionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nineteen ids plus the root give the 20 slots requested. Adding a view id means raising
        // this count and extending the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityWeatherOpinionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are taken in the parent's alphabetical-by-suffix order rather than layout order.
        // For example, cardBingbao comes from slot 11, and rvExtraOptions from slot 18 is passed
        // ahead of rvRainOptions from slot 17.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (com.telmevan.lib_basic.uikit.recyclerview.BLRecyclerView) bindings[18]
            , (com.telmevan.lib_basic.uikit.recyclerview.BLRecyclerView) bindings[17]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared after mapBindings has used it to place the root in slot 0.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, so the rebind it schedules sees every field assigned.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Holds the lock only to zero the flag. Nothing else is written to the views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

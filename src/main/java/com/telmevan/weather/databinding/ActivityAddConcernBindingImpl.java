/*
 * Concrete binding for activity_add_concern. A static table gives slots 1 to 17 to the layout's
 * view IDs, mapBindings fills an eighteen-slot array with the LinearLayout root at slot 0, and the
 * private constructor passes those slots to the base class in its alphabetical parameter order.
 * The layout binds no variables, so invalidateAll, hasPendingBindings and executeBindings only
 * set, test and clear one dirty bit.
 */
package com.telmevan.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telmevan.weather.R;

public class ActivityAddConcernBindingImpl extends ActivityAddConcernBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the indices read in the constructor; for example rp_lover is
        // slot 1 and becomes rpLover, the second RadioGroup argument.
        sViewsWithIds.put(R.id.rp_lover, 1);
        sViewsWithIds.put(R.id.rb_lover_wife, 2);
        sViewsWithIds.put(R.id.rb_lover_husband, 3);
        sViewsWithIds.put(R.id.rp_parents, 4);
        sViewsWithIds.put(R.id.rb_parents_mom, 5);
        sViewsWithIds.put(R.id.rb_parents_father, 6);
        sViewsWithIds.put(R.id.rp_child, 7);
        sViewsWithIds.put(R.id.rb_child_daughter, 8);
        sViewsWithIds.put(R.id.rb_child_son, 9);
        sViewsWithIds.put(R.id.rp_other, 10);
        sViewsWithIds.put(R.id.iv_avatar, 11);
        sViewsWithIds.put(R.id.rb_other, 12);
        sViewsWithIds.put(R.id.ll_name, 13);
        sViewsWithIds.put(R.id.et_name, 14);
        sViewsWithIds.put(R.id.tv_city, 15);
        sViewsWithIds.put(R.id.sw_night_mode, 16);
        sViewsWithIds.put(R.id.btn_complete, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityAddConcernBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the root plus the seventeen views with IDs; a new view ID needs slot 18 and this
        // count raised to 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityAddConcernBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of table order to fit the base's alphabetical parameters, so
        // btnComplete comes first from slot 17 and tvCity last from slot 15.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[17]
            , (android.widget.EditText) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioGroup) bindings[7]
            , (android.widget.RadioGroup) bindings[1]
            , (android.widget.RadioGroup) bindings[10]
            , (android.widget.RadioGroup) bindings[4]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[16]
            , (android.widget.TextView) bindings[15]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first rebind, which only clears the dirty flag.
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
        // Accepts any variable ID but stores nothing, since the layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is all a rebind does here; afterwards hasPendingBindings reports false
        // until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // batch finished
    }
}

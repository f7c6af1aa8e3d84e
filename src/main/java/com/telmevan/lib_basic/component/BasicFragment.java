/*
 * Fragment base that wraps the subclass layout in a FrameLayout built in onCreateView and inflates
 * the layout into it through data binding. The wrapper and binding are replaced each time the view
 * is recreated, so they belong to the current view only.
 */
package com.telmevan.lib_basic.component;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import common.base.core.view.BaseView;
import in.srain.cube.views.ptr.PtrFrameLayout;
import lib.basic.common.utils.ViewUtils;

/**
 * Base of the app's fragments: a page holding the layout getContentLayout names, inflated through
 * data binding (getBindView is null for a layout without a binding).
 */
public abstract class BasicFragment extends Fragment implements BaseView {

    private FrameLayout contentView;
    private ViewDataBinding bindView;

    public abstract int getContentLayout();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView = new FrameLayout(inflater.getContext());
        bindView = DataBindingUtil.inflate(inflater, getContentLayout(), contentView, true);
        return contentView;
    }

    public ViewDataBinding getBindView() {
        return bindView;
    }

    /**
     * The screen this fragment is shown in.
     */
    public BasicActivity getBasicActivity() {
        // Casts the host: a host that is not a BasicActivity throws ClassCastException, and before
        // attach this returns null.
        return (BasicActivity) getActivity();
    }

    @Override
    public ViewGroup getContentView() {
        return contentView;
    }

    @Override
    public int getPageStatus() {
        // Reports on the wrapper, which stays null until onCreateView runs.
        return ViewUtils.getPageStatus(contentView);
    }

    @Override
    public void onRefresh(PtrFrameLayout frame) {
    }
}

/*
 * Fragment base that registers with ActivityRegistry for its lifetime and turns three signals into
 * onFragmentResume: onResume, a tab bar showing it through onHiddenChanged, and a pager making it
 * visible through setUserVisibleHint. The onResume path requires the fragment to be neither hidden
 * nor out of view; the other two paths require it to be resumed.
 */
package com.telmevan.weather;

import android.os.Bundle;

import com.telmevan.lib_basic.component.BasicFragment;

import lib.basic.core.app.helper.ActivityRegistry;

/**
 * Base of the app's tab and page fragments. Between onCreate and onDestroy its @Subscribe methods
 * get the events posted on ActivityRegistry; initData runs once its view and the subclass's
 * onViewCreated are done, and onFragmentResume each time it comes into sight.
 */
public abstract class BasicAppFragment extends BasicFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityRegistry.getInstance().register(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // onActivityCreated follows onViewCreated, so initData sees the finished views.
        initData();
    }

    /**
     * Loads the page's data; also called again by the pages to reload.
     */
    public void initData() {
    }

    /**
     * The fragment is resumed and in sight: not hidden by its tab bar nor out of its pager's view.
     */
    public void onFragmentResume() {
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden() && getUserVisibleHint()) {
            onFragmentResume();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && isResumed()) {
            onFragmentResume();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A pager may set the hint before the fragment is resumed or even attached; isResumed
        // keeps the hook from firing then, and onResume catches it later.
        if (isVisibleToUser && isResumed()) {
            onFragmentResume();
        }
    }

    @Override
    public void onDestroy() {
        ActivityRegistry.getInstance().unregister(this);
        super.onDestroy();
    }
}

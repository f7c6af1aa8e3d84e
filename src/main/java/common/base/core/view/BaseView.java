/*
 * Lets presenters reach the screen's container and Activity, read its page state, and pass on
 * PtrFrameLayout pull-to-refresh events.
 */
package common.base.core.view;

import android.app.Activity;
import android.view.ViewGroup;

import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * What every screen offers the presenters and callbacks that report to it.
 */
public interface BaseView {
    ViewGroup getContentView();

    int getPageStatus();

    Activity getActivity();

    void onRefresh(PtrFrameLayout frame);
}

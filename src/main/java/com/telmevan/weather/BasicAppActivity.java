/*
 * Screen base that registers itself with ActivityRegistry once its frame is built and unregisters
 * in onDestroy before the frame tears down, so events reach it only between those two points.
 */
package com.telmevan.weather;

import android.os.Bundle;

import com.telmevan.lib_basic.component.BasicActivity;

import lib.basic.core.app.helper.ActivityRegistry;

/**
 * Base of the app's inner screens: while it exists, its @Subscribe methods get the events posted
 * on ActivityRegistry.
 */
public abstract class BasicAppActivity extends BasicActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityRegistry.getInstance().register(this);
    }

    @Override
    protected void onDestroy() {
        ActivityRegistry.getInstance().unregister(this);
        super.onDestroy();
    }
}

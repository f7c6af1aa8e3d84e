/*
 * Forwards the splash ad's goToActivity callback to SplashActivity.skipToMain, which opens
 * MainActivity and finishes the splash screen.
 */
package com.telmevan.weather.ui.guide;

import com.zt.ad_library.callback.ZtSplashAdListener;

public final class SplashAdListener implements ZtSplashAdListener {
    public final SplashActivity activity;

    public SplashAdListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void goToActivity() {
        activity.skipToMain();
    }

}

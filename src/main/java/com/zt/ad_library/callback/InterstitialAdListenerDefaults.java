/*
 * Holds the bodies behind ZtInterstitialAdListener's default methods. Each receives the listener
 * that fired and does nothing, so an implementer overrides only the callbacks it needs.
 */
package com.zt.ad_library.callback;

import com.bytedance.msdk.api.AdError;

/**
 * Static empty handlers mirroring ZtInterstitialAdListener, with the listener passed in first.
 */
public final class InterstitialAdListenerDefaults {

    private InterstitialAdListenerDefaults() {
    }

    public static void onInterstitialAdClick(ZtInterstitialAdListener target) {

    }

    public static void onInterstitialShow(ZtInterstitialAdListener target) {

    }

    public static void onInterstitialClosed(ZtInterstitialAdListener target) {

    }

    public static void onInterstitialShowFail(ZtInterstitialAdListener target, AdError adError) {

    }
}

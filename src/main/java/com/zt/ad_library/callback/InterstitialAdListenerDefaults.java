package com.zt.ad_library.callback;

import com.bytedance.msdk.api.AdError;

/**
 * Static empty handlers mirroring ZtInterstitalAdListener, with the listener passed in first.
 */
public final class InterstitalAdListenerDefaults {

    private InterstitalAdListenerDefaults() {
    }

    public static void onInterstitialAdClick(ZtInterstitalAdListener target) {

    }

    public static void onInterstitialShow(ZtInterstitalAdListener target) {

    }

    public static void onInterstitialClosed(ZtInterstitalAdListener target) {

    }

    public static void onInterstitialShowFail(ZtInterstitalAdListener target, AdError adError) {

    }
}

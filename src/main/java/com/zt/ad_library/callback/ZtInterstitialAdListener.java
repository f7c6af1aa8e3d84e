package com.zt.ad_library.callback;

import com.bytedance.msdk.api.AdError;

/**
 * Interstitial callbacks. Show failure is the only one that carries an AdError.
 */
public interface ZtInterstitalAdListener {
    default void onInterstitialAdClick() {
        InterstitalAdListenerDefaults.onInterstitialAdClick(this);
    }

    default void onInterstitialShow() {
        InterstitalAdListenerDefaults.onInterstitialShow(this);
    }

    default void onInterstitialClosed() {
        InterstitalAdListenerDefaults.onInterstitialClosed(this);
    }

    default void onInterstitialShowFail(AdError adError) {
        InterstitalAdListenerDefaults.onInterstitialShowFail(this, adError);
    }
}

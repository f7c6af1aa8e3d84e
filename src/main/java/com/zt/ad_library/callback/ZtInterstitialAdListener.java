/*
 * Every callback is a default method that forwards this to the matching static in
 * InterstitialAdListenerDefaults. An implementing class can override any subset, and the rest do
 * nothing.
 */
package com.zt.ad_library.callback;

import com.bytedance.msdk.api.AdError;

/**
 * Interstitial callbacks. Show failure is the only one that carries an AdError.
 */
public interface ZtInterstitialAdListener {
    default void onInterstitialAdClick() {
        InterstitialAdListenerDefaults.onInterstitialAdClick(this);
    }

    default void onInterstitialShow() {
        InterstitialAdListenerDefaults.onInterstitialShow(this);
    }

    default void onInterstitialClosed() {
        InterstitialAdListenerDefaults.onInterstitialClosed(this);
    }

    default void onInterstitialShowFail(AdError adError) {
        InterstitialAdListenerDefaults.onInterstitialShowFail(this, adError);
    }
}

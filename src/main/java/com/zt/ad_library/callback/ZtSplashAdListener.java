/*
 * Declares splash ad callbacks used by ZtSplashAd. Its event methods default to the empty bodies
 * in SplashAdListenerDefaults, and goToActivity must be implemented.
 */
package com.zt.ad_library.callback;

import com.bytedance.msdk.api.AdError;

public interface ZtSplashAdListener {

    default void onAdShow() {
        SplashAdListenerDefaults.onAdShow(this);
    }

    default void onAdShowFail(AdError adError) {
        SplashAdListenerDefaults.onAdShowFail(this, adError);
    }

    default void onAdSkip() {
        SplashAdListenerDefaults.onAdSkip(this);
    }

    default void onAdClicked() {
        SplashAdListenerDefaults.onAdClicked(this);
    }

    default void onAdDismiss() {
        SplashAdListenerDefaults.onAdDismiss(this);
    }

    /**
     * The only abstract method, so the interface can be written as a lambda. ZtSplashAd calls it
     * after a skip, a dismissal, a load failure, a timeout, the final show failure, and on resume.
     */
    void goToActivity();
}

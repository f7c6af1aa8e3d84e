package com.zt.ad_library.callback;

import com.bytedance.msdk.api.AdError;

/**
 * Interstitial callbacks. Show failure is the only one that carries an AdError.
 */
public interface ZtInterstitalAdListener {
    void onInterstitialAdClick();

    void onInterstitialShow();

    void onInterstitialClosed();

    void onInterstitialShowFail(AdError adError);
}

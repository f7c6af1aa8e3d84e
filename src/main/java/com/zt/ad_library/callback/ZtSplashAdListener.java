package com.zt.ad_library.callback;

import com.bytedance.msdk.api.AdError;

/**
 * ZtSplashAd calls goToActivity after every terminal splash event.
 */
public interface ZtSplashAdListener {

    void onAdShow();

    /**
     * adError is null when the load timed out.
     */
    void onAdShowFail(AdError adError);

    void onAdSkip();

    void onAdClicked();

    void onAdDismiss();

    void goToActivity();
}

package com.bytedance.msdk.api.v2.ad.interstitial;

import android.app.Activity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitial;

/**
 * Stand-in for GroMore's (not served) interstitial ad: every load reports no ad through
 * onInterstitialLoadFail.
 */
public class GMInterstitialAd {
    public GMInterstitialAd(Activity activity, String adUnitId) {
    }

    public void loadAd(GMAdSlotInterstitial slot, GMInterstitialAdLoadCallback callback) {
        AdError.post(() -> callback.onInterstitialLoadFail(AdError.noAd()));
    }

    /**
     * Always false here; the SDK's is true once an ad has loaded.
     */
    public boolean isReady() {
        return false;
    }

    public void setAdInterstitialListener(GMInterstitialAdListener listener) {
    }

    public void showAd(Activity activity) {
    }

    public void destroy() {
    }
}

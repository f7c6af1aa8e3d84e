package com.bytedance.msdk.api.v2.ad.splash;

import android.app.Activity;
import android.view.ViewGroup;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.TTNetworkRequestInfo;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for GroMore's (not served) splash ad: every load reports no ad through
 * onSplashAdLoadFail, so the splash screen moves on.
 */
public class GMSplashAd {
    public GMSplashAd(Activity activity, String adUnitId) {
    }

    public void setAdSplashListener(GMSplashAdListener listener) {
    }

    /**
     * The slot's timeout is ignored, so onAdLoadTimeout never comes here, unlike the SDK.
     */
    public void loadAd(GMAdSlotSplash slot, TTNetworkRequestInfo fallback, GMSplashAdLoadCallback callback) {
        AdError.post(() -> callback.onSplashAdLoadFail(AdError.noAd()));
    }

    public void showAd(ViewGroup container) {
    }

    public int getAdNetworkPlatformId() {
        return 0;
    }

    public String getAdNetworkRitId() {
        return "";
    }

    public String getPreEcpm() {
        return "";
    }

    public List<Object> getAdLoadInfoList() {
        return Collections.emptyList();
    }

    public void destroy() {
    }
}

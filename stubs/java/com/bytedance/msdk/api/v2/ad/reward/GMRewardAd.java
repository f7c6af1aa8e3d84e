package com.bytedance.msdk.api.v2.ad.reward;

import android.app.Activity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for GroMore's (not served) rewarded video: every load reports no ad through
 * onRewardVideoLoadFail.
 */
public class GMRewardAd {
    public GMRewardAd(Activity activity, String adUnitId) {
    }

    public void loadAd(GMAdSlotRewardVideo slot, GMRewardedAdLoadCallback callback) {
        AdError.post(() -> callback.onRewardVideoLoadFail(AdError.noAd()));
    }

    /**
     * Always false here; the SDK's turns true once a video has loaded.
     */
    public boolean isReady() {
        return false;
    }

    public void setRewardAdListener(GMRewardedAdListener listener) {
    }

    public void showRewardAd(Activity activity) {
    }

    public List<Object> getAdLoadInfoList() {
        return Collections.emptyList();
    }

    public void destroy() {
    }
}

package com.zt.ad_library.callback;

import com.bytedance.msdk.api.AdError;

/**
 * 信息流回调
 */
public interface ZtFeedNativeAdListener {
    /**
     * Called when loading fails, with the SDK's error.
     */
    default void onAdLoadedFial(AdError adError) {
        FeedNativeAdListenerDefaults.onAdLoadedFial(this, adError);
    }

    default void onAdShow() {
        FeedNativeAdListenerDefaults.onAdShow(this);
    }

    default void onAdClick() {
        FeedNativeAdListenerDefaults.onAdClick(this);
    }

    default void onAdDislike() {
        FeedNativeAdListenerDefaults.onAdDislike(this);
    }

    default void onRenderFail(String pangle, int errorCode) {
        FeedNativeAdListenerDefaults.onRenderFail(this, pangle, errorCode);
    }
}

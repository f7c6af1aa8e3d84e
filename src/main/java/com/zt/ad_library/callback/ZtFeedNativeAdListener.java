/*
 * Declares feed ad callbacks whose default methods forward to FeedNativeAdListenerDefaults,
 * passing this as target. Because every method has a default, implementors override only the
 * events they care about.
 */
package com.zt.ad_library.callback;

import com.bytedance.msdk.api.AdError;

/**
 * 信息流回调
 */
public interface ZtFeedNativeAdListener {
    default void onAdLoadedFail(AdError adError) {
        FeedNativeAdListenerDefaults.onAdLoadedFail(this, adError);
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

    default void onRenderFail(String msg, int errorCode) {
        FeedNativeAdListenerDefaults.onRenderFail(this, msg, errorCode);
    }
}

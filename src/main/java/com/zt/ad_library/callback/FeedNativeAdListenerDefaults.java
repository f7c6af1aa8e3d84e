/*
 * Holds empty bodies that ZtFeedNativeAdListener's default methods forward to with themselves as
 * target. Each body ignores its arguments, so implementors override only the events they need.
 */
package com.zt.ad_library.callback;

import com.bytedance.msdk.api.AdError;

/**
 * 信息流回调
 */
public final class FeedNativeAdListenerDefaults {

    private FeedNativeAdListenerDefaults() {
    }

    public static void onAdLoadedFail(ZtFeedNativeAdListener target, AdError adError) {

    }

    public static void onAdShow(ZtFeedNativeAdListener target) {

    }

    public static void onAdClick(ZtFeedNativeAdListener target) {

    }

    public static void onAdDislike(ZtFeedNativeAdListener target) {

    }

    public static void onRenderFail(ZtFeedNativeAdListener target, String msg, int errorCode) {

    }
}

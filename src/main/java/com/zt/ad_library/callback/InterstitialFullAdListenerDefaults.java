/*
 * Holds empty static bodies for the interstitial listener callbacks, each taking a
 * ZtInterstitialFullAdListener as target plus any event data, and returning without effect.
 * Because each body is empty, a listener that relies on these defaults drops those events.
 */
package com.zt.ad_library.callback;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;

/**
 * zt 插屏广告回调
 */

public final class InterstitialFullAdListenerDefaults {

    /**
     * Private so that the class is never instantiated; it is used only through its static methods.
     */
    private InterstitialFullAdListenerDefaults() {
    }

    public static void onInterstitialFullShow(ZtInterstitialFullAdListener target) {

    }

    public static void onInterstitialFullShowFail(ZtInterstitialFullAdListener target, AdError adError) {

    }

    public static void onInterstitialFullClick(ZtInterstitialFullAdListener target) {

    }

    public static void onInterstitialFullClosed(ZtInterstitialFullAdListener target) {

    }

    public static void onRewardVerify(ZtInterstitialFullAdListener target, RewardItem rewardItem) {

    }

    public static void onVideoComplete(ZtInterstitialFullAdListener target) {

    }

    public static void onVideoError(ZtInterstitialFullAdListener target) {

    }

    public static void onSkippedVideo(ZtInterstitialFullAdListener target) {

    }

    public static void onAdLeftApplication(ZtInterstitialFullAdListener target) {

    }

    public static void onAdOpened(ZtInterstitialFullAdListener target) {

    }
}

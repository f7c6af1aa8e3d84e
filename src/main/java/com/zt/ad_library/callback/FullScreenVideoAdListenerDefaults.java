/*
 * Holds empty bodies behind ZtFullScreenVideoAdListener's default methods, one per callback; each
 * receives the listener as target plus any event data, and returns without using them. The class
 * is static-only.
 */
package com.zt.ad_library.callback;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;

/**
 * zt 全屏广告回调
 */

public final class FullScreenVideoAdListenerDefaults {

    /**
     * Private so that the class is never instantiated; it is used only through its static methods.
     */
    private FullScreenVideoAdListenerDefaults() {
    }

    public static void onFullVideoAdShow(ZtFullScreenVideoAdListener target) {

    }

    public static void onFullVideoAdShowFail(ZtFullScreenVideoAdListener target, AdError adError) {

    }

    public static void onFullVideoAdClick(ZtFullScreenVideoAdListener target) {

    }

    public static void onRewardVerify(ZtFullScreenVideoAdListener target, RewardItem rewardItem) {

    }

    public static void onFullVideoAdClosed(ZtFullScreenVideoAdListener target) {

    }

    public static void onVideoError(ZtFullScreenVideoAdListener target) {

    }

    public static void onVideoComplete(ZtFullScreenVideoAdListener target) {

    }

    public static void onSkippedVideo(ZtFullScreenVideoAdListener target) {

    }
}

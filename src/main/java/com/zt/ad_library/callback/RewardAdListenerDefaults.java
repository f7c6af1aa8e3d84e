/*
 * Holds empty bodies behind ZtRewardAdListener's default methods; each takes the listener as
 * target and ignores it and any RewardItem or AdError. A reward is therefore dropped unless
 * onRewardVerify is overridden.
 */
package com.zt.ad_library.callback;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;

public final class RewardAdListenerDefaults {

    private RewardAdListenerDefaults() {
    }

    public static void onRewardVerify(ZtRewardAdListener target, RewardItem rewardItem) {

    }

    public static void onRewardedAdShow(ZtRewardAdListener target) {

    }

    public static void onRewardClick(ZtRewardAdListener target) {

    }

    public static void onRewardedAdClosed(ZtRewardAdListener target) {

    }

    public static void onVideoComplete(ZtRewardAdListener target) {

    }

    public static void onVideoError(ZtRewardAdListener target) {

    }

    public static void onRewardedAdShowFail(ZtRewardAdListener target, AdError adError) {

    }

    public static void onSkippedVideo(ZtRewardAdListener target) {

    }
}

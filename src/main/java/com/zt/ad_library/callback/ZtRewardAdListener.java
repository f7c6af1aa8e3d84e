/*
 * Declares rewarded ad callbacks as default methods that forward to RewardAdListenerDefaults,
 * passing this plus any event data. Every method has a default, so an implementor that does not
 * override onRewardVerify silently ignores the reward.
 */
package com.zt.ad_library.callback;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;

public interface ZtRewardAdListener {
    default void onRewardVerify(RewardItem rewardItem) {
        RewardAdListenerDefaults.onRewardVerify(this, rewardItem);
    }

    default void onRewardedAdShow() {
        RewardAdListenerDefaults.onRewardedAdShow(this);
    }

    default void onRewardClick() {
        RewardAdListenerDefaults.onRewardClick(this);
    }

    default void onRewardedAdClosed() {
        RewardAdListenerDefaults.onRewardedAdClosed(this);
    }

    default void onVideoComplete() {
        RewardAdListenerDefaults.onVideoComplete(this);
    }

    default void onVideoError() {
        RewardAdListenerDefaults.onVideoError(this);
    }

    default void onRewardedAdShowFail(AdError adError) {
        RewardAdListenerDefaults.onRewardedAdShowFail(this, adError);
    }

    default void onSkippedVideo() {
        RewardAdListenerDefaults.onSkippedVideo(this);
    }
}

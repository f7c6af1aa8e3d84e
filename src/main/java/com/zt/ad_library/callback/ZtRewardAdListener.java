package com.zt.ad_library.callback;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;

/**
 * Rewarded video callbacks. onRewardVerify receives the SDK's RewardItem, and show failure
 * receives an AdError.
 */
public interface ZtRewardAdListener {
    void onRewardVerify(RewardItem rewardItem);

    void onRewardedAdShow();

    void onRewardClick();

    void onRewardedAdClosed();

    void onVideoComplete();

    void onVideoError();

    void onRewardedAdShowFail(AdError adError);

    void onSkippedVideo();
}

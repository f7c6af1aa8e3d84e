package com.zt.ad_library.callback;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;

/**
 * Full-screen video callbacks. onRewardVerify receives the SDK's RewardItem, and show failure
 * receives an AdError.
 */
public interface ZtFullScreenVideoAdListener {
    void onFullVideoAdClick();

    void onFullVideoAdShow();

    void onFullVideoAdClosed();

    void onFullVideoAdShowFail(AdError adError);

    void onRewardVerify(RewardItem rewardItem);

    void onVideoComplete();

    void onVideoError();

    void onSkippedVideo();
}

/*
 * Declares full-screen video ad callbacks as default methods that forward to
 * FullScreenVideoAdListenerDefaults, passing this plus any event data. Every method has a default,
 * so an empty implementation compiles and ignores all events, including reward verification.
 */
package com.zt.ad_library.callback;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;

public interface ZtFullScreenVideoAdListener {
    default void onFullVideoAdClick() {
        FullScreenVideoAdListenerDefaults.onFullVideoAdClick(this);
    }

    default void onFullVideoAdShow() {
        FullScreenVideoAdListenerDefaults.onFullVideoAdShow(this);
    }

    default void onFullVideoAdClosed() {
        FullScreenVideoAdListenerDefaults.onFullVideoAdClosed(this);
    }

    default void onFullVideoAdShowFail(AdError adError) {
        FullScreenVideoAdListenerDefaults.onFullVideoAdShowFail(this, adError);
    }

    default void onRewardVerify(RewardItem rewardItem) {
        FullScreenVideoAdListenerDefaults.onRewardVerify(this, rewardItem);
    }

    default void onVideoComplete() {
        FullScreenVideoAdListenerDefaults.onVideoComplete(this);
    }

    default void onVideoError() {
        FullScreenVideoAdListenerDefaults.onVideoError(this);
    }

    default void onSkippedVideo() {
        FullScreenVideoAdListenerDefaults.onSkippedVideo(this);
    }
}

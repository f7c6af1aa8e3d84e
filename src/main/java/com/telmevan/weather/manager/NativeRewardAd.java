/*
 * Shows a native ad and, when it is clicked, prepares a reward video whose events are reported
 * back to that native ad. load stores the activity, container and ad view, then requests an ad
 * with this object as listener. onLoadAd keeps the first returned item and registers the ad view
 * for clicks. A click of type 1 builds a new ZtRewardAd whose listener forwards each reward-video
 * event to the render item through BDAdvanceBaseAppNative, and destroy and resume act only on what
 * has been created so far.
 */
package com.telmevan.weather.manager;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMAdConstant;
import com.dhcw.sdk.BDAdvanceBaseAppNative;
import com.dhcw.sdk.BDAdvanceNativeRenderAd;
import com.dhcw.sdk.BDAdvanceNativeRenderItem;
import com.dhcw.sdk.BDAdvanceNativeRenderListener;
import com.umeng.analytics.MobclickAgent;
import com.zt.ad_library.ad.ZtRewardAd;
import com.zt.ad_library.callback.ZtRewardAdListener;

import java.util.ArrayList;
import java.util.List;

public class NativeRewardAd implements BDAdvanceNativeRenderListener {

    /**
     * Set by load and read by bindRewardClicks, so load must run before the ad arrives.
     */
    private View adView;
    private FrameLayout container;
    private Activity activity;

    private BDAdvanceNativeRenderItem renderItem;
    /**
     * Only the most recent reward ad; each type 1 click replaces it.
     */
    private ZtRewardAd rewardAd;

    /**
     * The ad view is the only view registered as clickable, inside the container passed to load.
     */
    private void bindRewardClicks() {
        List<View> viewList = new ArrayList<>();
        viewList.add(adView);
        renderItem.registerViewForInteraction(container, viewList,
                new BDAdvanceNativeRenderListener.AdInteractionListener() {
                    // Show, click and close of the native ad itself need no handling here; click
                    // handling happens in onClick.
                    @Override
                    public void onAdShow() {
                    }

                    @Override
                    public void onAdClicked(View clickView) {
                    }

                    @Override
                    public void onClick(int interactionType, String tip) {
                        // Type 1 releases the previous reward ad, builds a fresh one and keeps it
                        // in rewardAd so that destroy can release it. Type 2 only records an
                        // analytics event.
                        if (interactionType == 1) {
                            MobclickAgent.onEvent(activity, "click_rewarded_video");
                            if (rewardAd != null) rewardAd.onDestroy();
                            rewardAd = new ZtRewardAd.Builder(activity)
                                    .setAdUnitId("YOUR_REWARD_AD_UNIT_ID")
                                    .setOrientation(GMAdConstant.VERTICAL)
                                    .setRewardAdListener(new ZtRewardAdListener() {
                                        // Each callback below forwards the matching reward-video
                                        // event to the native render item; the cast assumes the
                                        // item is a BDAdvanceBaseAppNative.
                                        @Override
                                        public void onRewardClick() {
                                            ((BDAdvanceBaseAppNative) renderItem).onADClick();
                                        }

                                        @Override
                                        public void onRewardVerify(RewardItem rewardItem) {
                                            ((BDAdvanceBaseAppNative) renderItem).onReward();
                                        }

                                        @Override
                                        public void onRewardedAdClosed() {
                                            ((BDAdvanceBaseAppNative) renderItem).onADClose();
                                        }

                                        @Override
                                        public void onRewardedAdShow() {
                                            ((BDAdvanceBaseAppNative) renderItem).onADShow();
                                        }

                                        // Both a failed show and a video error report code 0.
                                        @Override
                                        public void onRewardedAdShowFail(AdError adError) {
                                            ((BDAdvanceBaseAppNative) renderItem).onError(0);
                                        }

                                        @Override
                                        public void onSkippedVideo() {
                                            ((BDAdvanceBaseAppNative) renderItem).onSkipped();
                                        }

                                        @Override
                                        public void onVideoComplete() {
                                            ((BDAdvanceBaseAppNative) renderItem).onVideoComplete();
                                        }

                                        @Override
                                        public void onVideoError() {
                                            ((BDAdvanceBaseAppNative) renderItem).onError(0);
                                        }

                                    }).build();
                        } else if (interactionType == 2) {
                            MobclickAgent.onEvent(activity, "play_rewarded_video");
                        }

                    }

                    @Override
                    public void onActivityClosed() {
                    }
                });
    }

    /**
     * slotId picks the ad slot; the frame layout is both the request's container and the one used
     * for click registration.
     */
    public void load(Activity activity, FrameLayout frameLayout, View adView, String slotId) {
        this.activity = activity;
        this.container = frameLayout;
        this.adView = adView;
        BDAdvanceNativeRenderAd advanceAd = new BDAdvanceNativeRenderAd(
                activity,
                frameLayout,
                slotId
        );

        advanceAd.setBdAdvanceNativeRenderListener(this);
        advanceAd.loadAD();
    }

    /**
     * Releases the reward ad and the render item when present; the fields keep their references
     * afterwards.
     */
    public void destroy() {
        if (rewardAd != null) {
            rewardAd.onDestroy();
        }
        if (renderItem != null) {
            renderItem.destroy();
        }
    }

    /**
     * Only the render item is resumed; the reward ad has no resume call here.
     */
    public void resume() {
        if (renderItem != null) {
            renderItem.resume();
        }
    }

    /**
     * A failed load is ignored: there is no retry and no render item, so destroy and resume do
     * nothing for it.
     */
    @Override
    public void onAdFailed() {

    }

    /**
     * Only the first item is used, so the list must not be empty; clicks are bound as soon as it
     * arrives.
     */
    @Override
    public void onLoadAd(List<BDAdvanceNativeRenderItem> list) {
        renderItem = list.get(0);
        bindRewardClicks();
    }

}

/*
 * Loads and immediately shows a rewarded video ad through the mediation SDK, forwarding its events
 * to a caller-supplied ZtRewardAdListener. The Builder sets the activity, unit id, switch,
 * orientation and listener. The private constructor begins loading when the unit id is non-empty
 * and the switch is on, either at once or after the SDK reports that its config has loaded. A
 * successful load attaches mTTRewardedAdListener and shows the ad. The first show failure triggers
 * one reload, and later failures go to the caller. onDestroy unregisters the config callback and
 * destroys the current ad.
 */
package com.zt.ad_library.ad;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMAdConstant;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;
import com.xy.xylibrary.utils.SaveShare;
import com.zt.ad_library.callback.ZtRewardAdListener;

import java.util.HashMap;
import java.util.Map;

public class ZtRewardAd {
    private static final String TAG = "ZtRewardAd";
    private Activity mActivity;
    private boolean mSwitch;//开关
    private ZtRewardAdListener mRewardedAdListener;
    /**
     * Becomes true on the first show failure and is never cleared here, so each instance reloads
     * at most once after a show failure.
     */
    private boolean mIsRetry;

    /**
     * The current SDK ad; each loadRewardAd call destroys the previous one before creating this.
     */
    private GMRewardAd mttRewardAd;

    private String mAdUnitId;

    /**
     * Copied from the builder and passed to the slot on every load, including the retry reload.
     */
    private int mOrientation;

    /**
     * Registered only when the constructor finds the config not yet loaded; it loads with the
     * stored unit id and orientation, the same arguments the retry uses.
     */
    private GMSettingConfigCallback mSettingConfigCallback = new GMSettingConfigCallback() {
        @Override
        public void configLoad() {
            //在config 回调中加载广告
                Log.e(TAG, "load ad 在config 回调中加载广告");
                loadRewardAd(mAdUnitId, mOrientation);
        }

    };

    /**
     * 加载激励广告
     */
    private void loadRewardAd(String adUnitId, int orientation) {
        //创建激励视频广告请求参数AdSlot
        if (mttRewardAd != null) {
            mttRewardAd.destroy();
        }
        mttRewardAd = new GMRewardAd(mActivity,adUnitId);
        // Custom data keyed by network name and attached to the slot through setCustomData; the
        // values are fixed strings, identical on every load.
        Map<String,String> map = new HashMap<>();
        map.put("pangle","pangle media_extra");
        map.put("gdt","gdt custom data");
        map.put("ks","ks custom data");
        // The slot is muted with volume 0.5, fixes the reward name and an amount of 3, plays on a
        // SurfaceView, and uses the caller's orientation. The user id is whatever SaveShare holds
        // under the key "userId".
        GMAdSlotRewardVideo adSlot = new GMAdSlotRewardVideo.Builder()
                .setMuted(true)
                .setVolume(0.5f)
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setCustomData(map)
                .setRewardName("金币") //奖励的名称
                .setRewardAmount(3)  //奖励的数量
                //用户唯一ID用来做应用内的奖励机制的校验
                .setUserID(SaveShare.getValue(mActivity, "userId"))
                .setUseSurfaceView(true)
                .setOrientation(orientation)
                .build();
        //请求广告，加载成功后设置监听并展示
        mttRewardAd.loadAd(adSlot, new GMRewardedAdLoadCallback() {
            @Override
            public void onRewardVideoLoadFail(final AdError adError) {
                // Load failures reach the caller immediately and are not retried. The load info
                // list is logged afterwards to help diagnose the failure.
                if (mRewardedAdListener != null) {
                    mRewardedAdListener.onRewardedAdShowFail(adError);
                }
                Log.e(TAG, "load RewardVideo ad error : " + adError.code + ", " + adError.message);
                if (mttRewardAd != null) {
                    Log.d(TAG, "reward ad loadinfos: " + mttRewardAd.getAdLoadInfoList());
                }
            }
            //视频广告的素材加载完毕
            @Override
            public void onRewardVideoCached() {
                Log.d(TAG, "onRewardVideoCached...." + "缓存成功" + mttRewardAd.isReady());
            }
            @Override
            public void onRewardVideoAdLoad() {
                // The ad is shown only when it reports ready. Otherwise nothing is shown and the
                // caller gets no callback, although the success line is still logged.
                if (mttRewardAd != null && mttRewardAd.isReady()) {

                    mttRewardAd.setRewardAdListener(mTTRewardedAdListener);
                    mttRewardAd.showRewardAd(mActivity);
                }
                Log.e(TAG, "load RewardVideo ad success !"+mttRewardAd.isReady());
                if (mttRewardAd != null) {
                    Log.d(TAG, "reward ad loadinfos: " + mttRewardAd.getAdLoadInfoList());
                }
            }
        });

    }

    /**
     * Attached to each loaded ad just before showRewardAd. Each method forwards to the caller's
     * listener when one was set, and onRewardedAdShowFail also adds the single retry.
     */
    private GMRewardedAdListener mTTRewardedAdListener = new GMRewardedAdListener() {
        @Override
        public void onRewardedAdShow() {
            if (mRewardedAdListener != null) {
                mRewardedAdListener.onRewardedAdShow();
            }
            Log.d(TAG, "onRewardedAdShow");
        }
         @Override
        public void onRewardClick() {
                if (mRewardedAdListener != null) {
                    mRewardedAdListener.onRewardClick();
                }
        }

        @Override
        public void onRewardedAdClosed() {
            if (mRewardedAdListener != null) {
                mRewardedAdListener.onRewardedAdClosed();
            }
        }

        @Override
        public void onVideoComplete() {
            if (mRewardedAdListener != null) {
                mRewardedAdListener.onVideoComplete();
            }
        }

        @Override
        public void onVideoError() {
            if (mRewardedAdListener != null) {
                mRewardedAdListener.onVideoError();
            }
        }
        @Override
        public void onRewardVerify(RewardItem rewardItem) {
            if (mRewardedAdListener != null) {
                mRewardedAdListener.onRewardVerify(rewardItem);
            }
        }

        @Override
        public void onSkippedVideo() {
            if (mRewardedAdListener != null) {
                mRewardedAdListener.onSkippedVideo();
            }
        }

        @Override
        public void onRewardedAdShowFail(AdError adError) {
            // The defaults of 0 and an empty message cover a null adError. The logged values are
            // the third-party network's code and message, not adError.code.
            int errCode = 0;
            String errMsg = "";
            if (adError != null) {
                errCode = adError.thirdSdkErrorCode;
                errMsg = adError.thirdSdkErrorMessage ;
            }
            Log.d(TAG, "onRewardedAdShowFail, errCode: " + errCode + ", errMsg: " + errMsg);
            // The first failure reloads and re-shows the ad instead of reporting. Only a later
            // failure forwards its adError to the caller, and that adError may be null.
            if (!mIsRetry) {
                mIsRetry = true;
                //重新尝试加载广告
                loadRewardAd(mAdUnitId, mOrientation);
            } else {
                if (mRewardedAdListener != null) {
                    mRewardedAdListener.onRewardedAdShowFail(adError);
                }
            }


        }
    };

    /**
     * Unregistering stops a config load that arrives after the activity is gone from starting a
     * load and show for this instance.
     */
    public void onDestroy() {
        if (mSettingConfigCallback != null) {
            GMMediationAdSdk.unregisterConfigCallback(mSettingConfigCallback);
        }
        if (mttRewardAd != null) {
            mttRewardAd.destroy();
        }

    }


    private ZtRewardAd(Builder builder) {
        this.mActivity = builder.mActivity;
        this.mAdUnitId = builder.mAdUnitId;
        this.mSwitch = builder.mSwitch;
        this.mRewardedAdListener = builder.mRewardAdListener;
        this.mOrientation = builder.mOrientation;
        // A null or empty unit id, or the switch set to off, means no load ever happens and the
        // listener is never called.
        if (!TextUtils.isEmpty(mAdUnitId) && mSwitch) {
            // If the config is already loaded, loading starts now; otherwise it is deferred to
            // mSettingConfigCallback.
            if (GMMediationAdSdk.configLoadSuccess()) {
                Log.e(TAG, "load ad 当前config配置存在，直接加载广告");
                loadRewardAd(mAdUnitId, mOrientation);
            } else {
                Log.e(TAG, "load ad 当前config配置不存在，正在请求config配置....");
                //注册配置加载回调
                GMMediationAdSdk.registerConfigCallback(mSettingConfigCallback);
            }
        }
    }

    public static class Builder {
        private Activity mActivity;
        private boolean mSwitch = true;
        /**
         * Passed to the slot unchanged. It stays vertical unless setOrientation is called.
         */
        private int mOrientation = GMAdConstant.VERTICAL;
        private ZtRewardAdListener mRewardAdListener;
        private String mAdUnitId;

        public Builder(Activity activity) {
            this.mActivity = activity;
        }

        public Builder setOrientation(int orientation) {
            this.mOrientation = orientation;
            return Builder.this;
        }

        public Builder setRewardAdListener(ZtRewardAdListener rewardAdListener) {
            this.mRewardAdListener = rewardAdListener;
            return Builder.this;
        }
        public Builder setAdUnitId(String adUnitId) {
            this.mAdUnitId = adUnitId;
            return Builder.this;
        }
        public Builder setAdSwitch(boolean adSwitch) {
            this.mSwitch = adSwitch;
            return Builder.this;
        }

        /**
         * Loading starts inside the constructor, so all setters must run before build().
         */
        public ZtRewardAd build() {
            return new ZtRewardAd(Builder.this);
        }
    }

}

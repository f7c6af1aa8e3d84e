/*
 * Loads and immediately shows a full-screen video ad through GMMediationAdSdk, using settings
 * collected by the nested Builder. The work starts in the constructor. With a non-empty unit id
 * and the switch on, it loads at once if the SDK config is already present; otherwise it registers
 * mSettingConfigCallback, which loads once the config arrives. loadFullScreenVideoAd creates the
 * GMFullVideoAd and shows the ad from its load callback, attaching mTTFullVideoAdListener, which
 * forwards playback events to the caller's ZtFullScreenVideoAdListener. The first show failure
 * causes one reload, and onDestroy unregisters the config callback and releases the current
 * loader.
 */
package com.zt.ad_library.ad;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMAdConstant;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAd;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAdListener;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotFullVideo;
import com.xy.xylibrary.utils.SaveShare;
import com.zt.ad_library.callback.ZtFullScreenVideoAdListener;

public class ZtFullScreenVideoAd {
    private static final String TAG = "ZtFullScreenVideoAd";


    /**
     * Holds the current loader. It stays null until the first load, is replaced on every load and
     * is released in onDestroy.
     */
    private GMFullVideoAd mTTFullVideoAd;

    private Activity mActivity;
    private String mAdUnitId;
    private boolean mSwitch;
    private ZtFullScreenVideoAdListener mFullScreenVideoAdListener;
    private int mOrientation;

    /**
     * Set on the first show failure so that only one automatic reload happens per instance. It is
     * never reset, so every later show failure reaches the caller.
     */
    private boolean mIsRetry;

    /**
     * Registered only when the constructor finds no loaded config. It loads with the unit id and
     * orientation already copied from the Builder.
     */
    private GMSettingConfigCallback mSettingConfigCallback = new GMSettingConfigCallback() {
        @Override
        public void configLoad() {
            Log.e(TAG, "load ad " + "在config 回调中加载广告");
            loadFullScreenVideoAd(mAdUnitId, mOrientation);
        }
    };


    /**
     * Attached only just before showFullAd, so these events come only from an ad that loaded and
     * was ready. Each event goes to the caller's listener when one was set; without one, most
     * events are just logged.
     */
    private GMFullVideoAdListener mTTFullVideoAdListener = new GMFullVideoAdListener() {
        @Override
        public void onFullVideoAdClick() {
            if (mFullScreenVideoAdListener != null) {
                mFullScreenVideoAdListener.onFullVideoAdClick();
            }
            Log.d(TAG, "onFullVideoAdClick");
        }

        @Override
        public void onFullVideoAdClosed() {
            if (mFullScreenVideoAdListener != null) {
                mFullScreenVideoAdListener.onFullVideoAdClosed();
            }
            Log.d(TAG, "onFullVideoAdClosed");
        }

        @Override
        public void onFullVideoAdShow() {
            if (mFullScreenVideoAdListener != null) {
                mFullScreenVideoAdListener.onFullVideoAdShow();
            }
            Log.d(TAG, "onFullVideoAdShow");
        }

        @Override
        public void onFullVideoAdShowFail(AdError adError) {
            // On the first failure the caller hears nothing. The reload destroys the failed
            // loader, builds a new one and shows it if it loads, and any failure after that is
            // forwarded.
            if (!mIsRetry) {
                mIsRetry = true;
                loadFullScreenVideoAd(mAdUnitId, mOrientation);
                return;
            }
            if (mFullScreenVideoAdListener != null) {
                mFullScreenVideoAdListener.onFullVideoAdShowFail(adError);
            }
            Log.d(TAG, "onFullVideoAdShowFail");
        }

        @Override
        public void onRewardVerify(@NonNull RewardItem rewardItem) {
            if (mFullScreenVideoAdListener != null) {
                mFullScreenVideoAdListener.onRewardVerify(rewardItem);
            }
        }

        @Override
        public void onSkippedVideo() {
            if (mFullScreenVideoAdListener != null) {
                mFullScreenVideoAdListener.onSkippedVideo();
            }
            Log.d(TAG, "onSkippedVideo");
        }

        @Override
        public void onVideoComplete() {
            if (mFullScreenVideoAdListener != null) {
                mFullScreenVideoAdListener.onVideoComplete();
            }
            Log.d(TAG, "onVideoComplete");
        }

        @Override
        public void onVideoError() {
            if (mFullScreenVideoAdListener != null) {
                mFullScreenVideoAdListener.onVideoError();
            }
            Log.d(TAG, "onVideoError");
        }

    };


    /**
     * When the unit id is null or empty, or the switch is off, nothing is loaded or registered. In
     * every other case loading starts here, so all Builder values must be set before build().
     */
    private ZtFullScreenVideoAd(Builder builder) {
        mActivity = builder.mActivity;
        mAdUnitId = builder.mAdUnitId;
        mSwitch = builder.mSwitch;
        mFullScreenVideoAdListener = builder.mFullScreenVideoAdListener;
        mOrientation = builder.mOrientation;

        if (TextUtils.isEmpty(mAdUnitId) || !mSwitch) {
            return;
        }

        // 判断config配置
        if (GMMediationAdSdk.configLoadSuccess()) {
            Log.e(TAG, "load ad " + "当前config配置存在，直接加载广告");
            loadFullScreenVideoAd(mAdUnitId, mOrientation);
        } else {
            Log.e(TAG, "load ad " + "当前config配置不存在，正在请求config配置....");
            // In this deferred path the ad appears only after the SDK delivers its config,
            // possibly well after build() returned. onDestroy unregisters this callback.
            GMMediationAdSdk.registerConfigCallback(mSettingConfigCallback);
        }


    }


    /**
     * Each call releases the previous loader and builds a new one in mTTFullVideoAd, which
     * onDestroy releases.
     */
    private void loadFullScreenVideoAd(String adCodeId, int orientation) {
        //创建全屏视频广告加载器
        if (mTTFullVideoAd != null) {
            mTTFullVideoAd.destroy();
        }
        // The slot below carries the user id stored under the "userId" key via SaveShare and the
        // requested orientation, which defaults to GMAdConstant.VERTICAL from the Builder.
        mTTFullVideoAd = new GMFullVideoAd(mActivity, adCodeId);
        //创建全屏视频请求参数AdSlot

        GMAdSlotFullVideo gmAdSlotFullVideo = new GMAdSlotFullVideo.Builder()
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setUserID(SaveShare.getValue(mActivity, "userId"))//用户id
                .setOrientation(orientation)//期望视频的播放方向
                .build();
        //加载广告
        mTTFullVideoAd.loadAd(gmAdSlotFullVideo, new GMFullVideoAdLoadCallback() {
            @Override
            public void onFullVideoLoadFail(AdError adError) {
                // A load failure is reported through onFullVideoAdShowFail, the same callback as a
                // final show failure. Unlike a show failure, it is not retried.
                if (mFullScreenVideoAdListener != null) {
                    mFullScreenVideoAdListener.onFullVideoAdShowFail(adError);
                }
                Log.e(TAG, "onFullVideoLoadFail....全屏加载失败！");
                if (mTTFullVideoAd != null) {
                    //获取广告加载失败的一些详细的加载信息
                    Log.e(TAG, "ad load infos: " + mTTFullVideoAd.getAdLoadInfoList());
                }
            }

            @Override
            public void onFullVideoAdLoad() {
                // If the ad loads but is not ready, nothing is shown and the caller gets no
                // callback at all.
                if (mTTFullVideoAd != null && mTTFullVideoAd.isReady()) {
                    //该方法直接展示广告
                    mTTFullVideoAd.setFullVideoAdListener(mTTFullVideoAdListener);
                    mTTFullVideoAd.showFullAd(mActivity);
                }
                Log.d(TAG, "onFullVideoAdLoad....加载成功！");
                if (mTTFullVideoAd != null) {
                    //获取成功加载广告的一些详细的加载信息
                    Log.d(TAG, "ad load infos: " + mTTFullVideoAd.getAdLoadInfoList());
                }
            }

            @Override
            public void onFullVideoCached() {
                // Caching is only logged; showing is driven by onFullVideoAdLoad alone.
                Log.d(TAG, "onFullVideoCached....缓存成功！");
            }
        });
    }

    /**
     * Unregistering first keeps a late config load from starting a new load. Destroying releases
     * the loader left by the last load or retry.
     */
    public void onDestroy() {
        if (mSettingConfigCallback != null) {
            GMMediationAdSdk.unregisterConfigCallback(mSettingConfigCallback);
        }
        if(mTTFullVideoAd!=null){
            mTTFullVideoAd.destroy();
        }

    }

    /**
     * Collects the settings for one ad. The Activity is used both to create the loader and to show
     * the ad.
     */
    public static class Builder {
        private String mAdUnitId;
        private ZtFullScreenVideoAdListener mFullScreenVideoAdListener;
        /**
         * Defaults are switch on and vertical orientation; only the ad unit id must be set for loading to
         * start.
         */
        private boolean mSwitch = true;
        private int mOrientation = GMAdConstant.VERTICAL;

        private Activity mActivity;

        public Builder(Activity activity) {
            mActivity = activity;
        }

        public ZtFullScreenVideoAd build() {
            return new ZtFullScreenVideoAd(this);
        }

        public Builder setAdSwitch(boolean adSwitch) {
            mSwitch = adSwitch;
            return this;
        }

        public Builder setAdUnitId(String adUnitId) {
            mAdUnitId = adUnitId;
            return this;
        }

        public Builder setFullScreenVideoListener(ZtFullScreenVideoAdListener ztFullScreenVideoAdListener) {
            mFullScreenVideoAdListener = ztFullScreenVideoAdListener;
            return this;
        }

        public Builder setOrientation(int orientation) {
            mOrientation = orientation;
            return this;
        }

    }
}

/*
 * Loads and immediately shows one interstitial full-screen ad through the mediation SDK
 * (GMMediationAdSdk), forwarding the SDK's events to a caller-supplied
 * ZtInterstitialFullAdListener. A Builder collects the activity, ad unit id, on/off switch, size
 * and listener. build() runs the private constructor, which starts a load right away if the SDK
 * config is ready, or registers mSettingConfigCallback to start the load once config arrives. When
 * the ad loads, interstitialListener is attached and showAd is called. The first show failure
 * triggers one reload through the same path, and a later failure is reported to the caller.
 * onDestroy unregisters the config callback and destroys the current ad.
 */
package com.zt.ad_library.ad;

import android.app.Activity;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMAdConstant;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;
import com.zt.ad_library.callback.ZtInterstitialFullAdListener;

public class ZtInterstitialFullAd {

    private static final String TAG = "ZtInterstitialFullAd";
    /**
     * The current SDK ad object; each load replaces it, and onDestroy destroys whichever one is
     * current.
     */
    private   GMInterstitialFullAd mInterstitialFullAd;

    private Activity mActivity;
    private String mAdUnitId;
    private int mWidth, mHeight;
    /**
     * Set to true on the first show failure and never set back in this class, so show failures
     * cause a reload at most once per instance; after that they go to the listener.
     */
    private boolean mIsRetry;
    private boolean mSwitch;   //开关
    /**
     * Read once when the class loads, from the system resources rather than from the activity; the
     * Builder's constructor derives the default ad width and height from it.
     */
    private static DisplayMetrics mMetrics = Resources.getSystem().getDisplayMetrics(); //获取屏幕宽高
    private  ZtInterstitialFullAdListener mInterstitialFullAdListener;

     /**
      * Registered only when the constructor finds the SDK config not yet loaded; the SDK invokes
      * it once its config has loaded, which starts the first load.
      */
     private GMSettingConfigCallback mSettingConfigCallback = () -> {
        loadAdOnConfigLoaded();
    };

    /**
     * config回调中加载广告
     */
    private void loadAdOnConfigLoaded() {
            Log.e(TAG, "load ad 在config 回调中加载广告");
            loadInterstitialFullAd();
    }

    /**
     * 加载插屏广告
     */
    private void loadInterstitialFullAd() {
     // Each load releases the previous ad object and creates a new one in this field, so later
     // callbacks and onDestroy act on the latest one.
     if (mInterstitialFullAd != null) {
         mInterstitialFullAd.destroy();
     }
     mInterstitialFullAd = new GMInterstitialFullAd(mActivity, mAdUnitId);
        //创建广告请求参数AdSlot
        GMAdSlotInterstitialFull adSlot = new GMAdSlotInterstitialFull.Builder()
                .setMuted(true)
                .setVolume(0f)
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setImageAdSize(mWidth, mHeight)
                .setOrientation(GMAdConstant.HORIZONTAL)
                .build();
        //请求广告，加载成功后设置交互监听并展示
        mInterstitialFullAd.loadAd(adSlot, new GMInterstitialFullAdLoadCallback() {

            @Override
            public void onInterstitialFullAdLoad() {
                // The isReady check means a loaded but not-ready ad is neither shown nor reported,
                // so the caller's listener receives no callback for that attempt.
                if (mInterstitialFullAd != null && mInterstitialFullAd.isReady()) {
                    //设置广告交互监听回调
                    mInterstitialFullAd.setAdInterstitialFullListener(interstitialListener);
                    mInterstitialFullAd.showAd(mActivity);
                }
            }



            @Override
            public void onInterstitialFullCached() {

            }

            @Override
            public void onInterstitialFullLoadFail(@NonNull AdError adError) {
                // Load failures are not retried here; they reach the caller as
                // onInterstitialFullShowFail, the same method used for a final show failure.
                Log.e(TAG, "load interaction ad error : " + adError.code + ", " + adError.message);
                if (mInterstitialFullAdListener != null) {
                    mInterstitialFullAdListener.onInterstitialFullShowFail(adError);

                }
            }
        });
    }
    /**
     * Attached to each freshly loaded ad just before showAd. Every method forwards to the caller's
     * listener when one was set, and onInterstitialFullShowFail is the only one that adds a retry.
     */
    GMInterstitialFullAdListener interstitialListener = new GMInterstitialFullAdListener() {
        @Override
        public void onInterstitialFullShow() {

            if (mInterstitialFullAdListener != null) {
                mInterstitialFullAdListener.onInterstitialFullShow(); }
        }

        @Override
        public void onInterstitialFullShowFail(@NonNull AdError adError) {

            // On the first show failure, the ad is reloaded and shown again instead of the error
            // being reported, so that first adError never reaches the caller.
            if (!mIsRetry) {
                mIsRetry = true;
                //重新尝试加载广告
                loadInterstitialFullAd();
            } else {
                if (mInterstitialFullAdListener != null) {
                    mInterstitialFullAdListener.onInterstitialFullShowFail(adError);
                }
            }
        }

        @Override
        public void onInterstitialFullClick() {
            if (mInterstitialFullAdListener != null) {
                mInterstitialFullAdListener.onInterstitialFullClick();
            }
        }

        @Override
        public void onInterstitialFullClosed() {
            if (mInterstitialFullAdListener != null) {
                mInterstitialFullAdListener.onInterstitialFullClosed();
            }
        }

        @Override
        public void onAdOpened() {
            if (mInterstitialFullAdListener != null) {
                mInterstitialFullAdListener.onAdOpened();
            }
        }

        @Override
        public void onAdLeftApplication(){
            if (mInterstitialFullAdListener != null) {
                mInterstitialFullAdListener.onAdLeftApplication();
            }
        }

        @Override
        public void onVideoError() {
            if (mInterstitialFullAdListener != null) {
                mInterstitialFullAdListener.onVideoError();
            }
        }

        @Override
        public void onVideoComplete() {
            if (mInterstitialFullAdListener != null) {
                mInterstitialFullAdListener.onVideoComplete();
            }

        }

        @Override
        public void onSkippedVideo() {
            if (mInterstitialFullAdListener != null) {
                mInterstitialFullAdListener.onSkippedVideo();
            }
        }

        @Override
        public void  onRewardVerify(@NonNull RewardItem rewardItem){
            if(mInterstitialFullAdListener!=null){
                mInterstitialFullAdListener.onRewardVerify(rewardItem);
            }
        }
    };

    /**
     * Call this when the host activity is finished. Unregistering stops a config load that arrives
     * later from starting a load and show on an activity that is gone.
     */
    public void onDestroy() {
        if (mSettingConfigCallback != null) {
            GMMediationAdSdk.unregisterConfigCallback(mSettingConfigCallback);
        }
        if (mInterstitialFullAd != null) {
            mInterstitialFullAd.destroy();
        }
    }

    private ZtInterstitialFullAd(Builder builder) {
        this.mActivity = builder.mActivity;
        this.mAdUnitId = builder.mAdUnitId;
        this.mSwitch = builder.mSwitch;
        this.mInterstitialFullAdListener = builder.mInterstitialFullAdListener;
        this.mWidth = builder.mWidth;
        this.mHeight = builder.mHeight;
          // A null or empty unit id, or a switch set to off, skips loading entirely. The object is
          // still returned, but no listener method will ever fire.
          if (!TextUtils.isEmpty(mAdUnitId) && mSwitch) {
            // configLoadSuccess decides whether the load starts now or waits for
            // mSettingConfigCallback.
            if (GMMediationAdSdk.configLoadSuccess()) {
                Log.e(TAG, "load ad 当前config配置存在，直接加载广告");
                loadInterstitialFullAd();
            } else {
                Log.e(TAG, "load ad 当前config配置不存在，正在请求config配置....");
                //注册配置加载回调
                GMMediationAdSdk.registerConfigCallback(mSettingConfigCallback);
            }
        }
    }

    public static class Builder {
        private Activity mActivity;
        private String mAdUnitId;
        private boolean mSwitch = true;
        private int mHeight;
        private  int mWidth;
        private ZtInterstitialFullAdListener mInterstitialFullAdListener;

        public Builder(Activity activity) {
            // Width and height both default to 85% of the screen width in dp. For example, 1080 px
            // at density 3.0 gives Math.round(360.0) = 360, and 360 * 0.85 = 306. setWidth and
            // setHeight override these values.
            this.mWidth = (int) (Math.round(mMetrics.widthPixels / mMetrics.density) * 0.85d);
            this.mHeight =  (int) (Math.round(mMetrics.widthPixels / mMetrics.density) * 0.85d);
            this.mSwitch = true;
            this.mActivity = activity;
        }

        public Builder setInterstitialFullAdListener(ZtInterstitialFullAdListener interstitialFullAdListener) {
            this.mInterstitialFullAdListener = interstitialFullAdListener;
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

        public Builder setHeight(int height) {
            this.mHeight = height;
            return Builder.this;
        }

        public Builder setWidth(int width) {
            this.mWidth = width;
            return Builder.this;
        }

        /**
         * The constructor starts loading immediately, so every setter must be called before
         * build().
         */
        public ZtInterstitialFullAd build() {
            return new ZtInterstitialFullAd(Builder.this);
        }
    }

}

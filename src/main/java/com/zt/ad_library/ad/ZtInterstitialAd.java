/*
 * Loads and immediately shows an interstitial ad through GMMediationAdSdk, using settings from the
 * nested Builder. The constructor starts the flow. With a non-empty unit id and the switch on, it
 * loads at once if the SDK config is present; otherwise it registers mSettingConfigCallback, which
 * loads through loadAdOnConfigLoaded when the config arrives. loadInteractionAd requests a muted
 * ad of the Builder's image size, attaches interstitialListener and shows the ad when it is ready.
 * interstitialListener forwards click, show and close events and retries once on the first show
 * failure. onDestroy unregisters the callback and releases the ad.
 */
package com.zt.ad_library.ad;

import android.app.Activity;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialAd;
import com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialAdListener;
import com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitial;
import com.zt.ad_library.callback.ZtInterstitialAdListener;

public class ZtInterstitialAd {
    private static final String TAG = "ZtInterstitialAd";

    /**
     * Read once from the system resources when the class is loaded; Builder derives its default
     * image size from it.
     */
    private static DisplayMetrics mMetrics = Resources.getSystem().getDisplayMetrics();

    private GMInterstitialAd mInterstitialAd;

    private Activity mActivity;
    private String mAdUnitId;
    private boolean mSwitch;
    private ZtInterstitialAdListener mInterstitialAdListener;
    private int mWidth;
    private int mHeight;

    /**
     * Guards the single automatic reload on show failure. It is never reset, so every later show
     * failure goes to the caller.
     */
    private boolean mIsRetry;

    private GMSettingConfigCallback mSettingConfigCallback = new GMSettingConfigCallback() {
        @Override
        public void configLoad() {
            loadAdOnConfigLoaded();
        }
    };

    private void loadAdOnConfigLoaded() {
        Log.e(TAG, "load ad " + "在config 回调中加载广告");
        loadInteractionAd();
    }

    /**
     * Copies Builder values and loads nothing when the unit id is null or empty or the switch is
     * off. Otherwise loading starts here, so the Builder must be complete before build().
     */
    private ZtInterstitialAd(Builder builder) {
        mActivity = builder.mActivity;
        mAdUnitId = builder.mAdUnitId;
        mSwitch = builder.mSwitch;
        mInterstitialAdListener = builder.mInterstitialAdListener;
        mWidth = builder.mWidth;
        mHeight = builder.mHeight;

        if (TextUtils.isEmpty(mAdUnitId) || !mSwitch) {
            return;
        }

        // 判断config配置
        if (GMMediationAdSdk.configLoadSuccess()) {
            Log.e(TAG, "load ad " + "当前config配置存在，直接加载广告");
            loadInteractionAd();
        } else {
            Log.e(TAG, "load ad " + "当前config配置不存在，正在请求config配置....");
            // Deferred path: loading waits for configLoad, so the ad may appear long after build()
            // returned. onDestroy unregisters this callback.
            GMMediationAdSdk.registerConfigCallback(mSettingConfigCallback);
        }


    }


    /**
     * Releases and replaces mInterstitialAd on every call, including the retry, so onDestroy
     * reaches the only instance left.
     */
    private void loadInteractionAd() {
        if (mInterstitialAd != null) {
            mInterstitialAd.destroy();
        }
        mInterstitialAd = new GMInterstitialAd(mActivity, mAdUnitId);
        // The request is muted at zero volume and asks for mWidth by mHeight, which come from the
        // Builder defaults or its setters.
        GMAdSlotInterstitial adSlotInteraction = new GMAdSlotInterstitial.Builder()
                .setMuted(true) //设置静音开关
                .setVolume(0f) // 设置声音
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setImageAdSize(mWidth, mHeight) // 设置期望的图片尺寸
                .build();

        mInterstitialAd.loadAd(adSlotInteraction, new GMInterstitialAdLoadCallback() {
            @Override
            public void onInterstitialLoad() {
                // The listener is attached before showAd so that show, click and close events
                // reach mInterstitialAdListener.
                if (mInterstitialAd != null && mInterstitialAd.isReady()) {
                    mInterstitialAd.setAdInterstitialListener(interstitialListener);
                    mInterstitialAd.showAd(mActivity);
                }
            }

            @Override
            public void onInterstitialLoadFail(AdError adError) {
                Log.e(TAG, "load interaction ad error : " + adError.code + ", " + adError.message);
                // A load failure is reported as onInterstitialShowFail and is not retried; only
                // show failures trigger the reload.
                if (mInterstitialAdListener != null) {
                    mInterstitialAdListener.onInterstitialShowFail(adError);
                }
            }
        });
    }


    /**
     * Unregistering stops a late config load from starting a new load; destroying releases
     * whichever ad the last load or retry created.
     */
    public void onDestroy() {
        if (mSettingConfigCallback != null) {
            GMMediationAdSdk.unregisterConfigCallback(mSettingConfigCallback);
        }
        if (mInterstitialAd != null) {
            mInterstitialAd.destroy();
        }
    }


    /**
     * onAdLeftApplication and onAdOpened are only logged, and are not forwarded to
     * mInterstitialAdListener.
     */
    GMInterstitialAdListener interstitialListener = new GMInterstitialAdListener() {
        @Override
        public void onAdLeftApplication() {
            Log.d(TAG, "onAdLeftApplication");
        }

        @Override
        public void onAdOpened() {
            Log.d(TAG, "onAdOpened");
        }

        @Override
        public void onInterstitialAdClick() {
            Log.d(TAG, "onInterstitialAdClick");
            if (mInterstitialAdListener != null) {
                mInterstitialAdListener.onInterstitialAdClick();
            }
        }

        @Override
        public void onInterstitialClosed() {
            Log.d(TAG, "onInterstitialClosed");
            if (mInterstitialAdListener != null) {
                mInterstitialAdListener.onInterstitialClosed();
            }
        }

        @Override
        public void onInterstitialShow() {
            Log.d(TAG, "onInterstitialShow");
            if (mInterstitialAdListener != null) {
                mInterstitialAdListener.onInterstitialShow();
            }
        }

        @Override
        public void onInterstitialShowFail(AdError adError) {
            Log.e(TAG, "load interaction ad error : " + adError.code + ", " + adError.message);

            // On the first show failure the caller is not told. The reload destroys the failed ad
            // and shows the new one if it loads; any failure after that is forwarded.
            if (!mIsRetry) {
                mIsRetry = true;
                loadInteractionAd();
                return;
            }

            if (mInterstitialAdListener != null) {
                mInterstitialAdListener.onInterstitialShowFail(adError);
            }
        }
    };


    /**
     * Collects the settings for one interstitial. Only the unit id must be set for loading to
     * start, since the switch defaults to true and the size to a value derived from the screen.
     */
    public static class Builder {
        private String mAdUnitId;
        private ZtInterstitialAdListener mInterstitialAdListener;
        private int mWidth;
        private int mHeight;
        private boolean mSwitch;
        private Activity mActivity;

        public Builder(Activity activity) {
            // Both defaults are taken from the screen width in dp, giving a square. For example,
            // with widthPixels 1080 and density 3.0 the width is 360 dp, and 360 * 0.85 = 306.0 is
            // truncated to 306, so the size is 306 by 306. With density 2.75, 392.7 rounds to 393
            // and 334.05 truncates to 334.
            mWidth = (int) (Math.round(mMetrics.widthPixels / mMetrics.density) * 0.85);
            mHeight = (int) (Math.round(mMetrics.widthPixels / mMetrics.density) * 0.85);
            mSwitch = true;
            mActivity = activity;
        }

        public ZtInterstitialAd build() {
            return new ZtInterstitialAd(this);
        }

        public Builder setAdSwitch(boolean adSwitch) {
            mSwitch = adSwitch;
            return this;
        }

        public Builder setAdUnitId(String adUnitId) {
            mAdUnitId = adUnitId;
            return this;
        }

        public Builder setHeight(int height) {
            mHeight = height;
            return this;
        }

        public Builder setInterstitialAdListener(ZtInterstitialAdListener interstitialAdListener) {
            mInterstitialAdListener = interstitialAdListener;
            return this;
        }

        public Builder setWidth(int width) {
            mWidth = width;
            return this;
        }

    }
}

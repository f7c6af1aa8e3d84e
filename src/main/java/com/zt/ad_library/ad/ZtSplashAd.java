/*
 * Loads a splash ad through the msdk GMSplashAd mediation API as soon as the Builder's build()
 * runs, shows it in the given container, and sends each outcome to a ZtSplashAdListener, which
 * leads to its goToActivity. The private constructor copies the Builder's settings and calls
 * loadSplashAd at once, so the settings cannot change after build(). The load callback shows the
 * ad, and mTTSplashAdListener turns SDK events into listener calls. The first show failure
 * triggers a single reload. The host activity must forward onPause, onResume, onStop and
 * onDestroy, because the click, pause and stop flags they set decide when navigation happens.
 */
package com.zt.ad_library.ad;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.adapter.baidu.BaiduNetworkRequestInfo;
import com.bytedance.msdk.adapter.gdt.GdtNetworkRequestInfo;
import com.bytedance.msdk.adapter.ks.KsNetworkRequestInfo;
import com.bytedance.msdk.adapter.pangle.PangleNetworkRequestInfo;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.TTNetworkRequestInfo;
import com.bytedance.msdk.api.v2.GMAdConstant;
import com.bytedance.msdk.api.v2.GMNetworkPlatformConst;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;
import com.zt.ad_library.callback.ZtSplashAdListener;

public class ZtSplashAd {

    private static final String TAG = "ZtSplashAd";

    /**
     * Handed to setTimeOut on the ad slot; when loading runs past it, the SDK calls
     * onAdLoadTimeout, which reports the failure and navigates on.
     */
    private static final int AD_TIME_OUT = 3500;

    private Activity mActivity;

    private String mAdUnitId;

    /**
     * Kept as a View but cast to ViewGroup in showAd, so a container that is not a ViewGroup fails
     * there with ClassCastException.
     */
    private View mSplashContainer;

    /**
     * When false, loadSplashAd skips the ad entirely and creates no SDK object.
     */
    private boolean mSwitch;

    /**
     * Starts false and is set by the first onAdShowFail; it is never reset, so each instance
     * reloads at most once.
     */
    private boolean mIsRetry;

    /**
     * Width and height are passed together to setImageAdSize.
     */
    private int mWidth;

    private int mHeight;

    /**
     * Replaced on every loadSplashAd; the previous instance is destroyed first, and the current
     * one is destroyed in onDestroy.
     */
    private GMSplashAd mTTSplashAd;

    /**
     * Selects the adapter request info built in loadSplashAd; null, empty or unrecognised values
     * leave that request info null.
     */
    private String mNetworkType;

    private int mSplashButtonType;

    /**
     * The app id and slot id reach an adapter constructor only when mNetworkType matches one of
     * the four cases.
     */
    private String mAppId;

    private String mNetworkSlotId;

    //广告显示跳转逻辑
    private boolean mForceGoMain;

    /**
     * Written only in onSplashAdLoadSuccess, so it stays false until an ad has loaded and been
     * shown.
     */
    private boolean isBaiduSplashAd = false;

    /**
     * Set on a click from any network, but it is only read together with isBaiduSplashAd.
     */
    private boolean baiduSplashAdClicked = false;

    /**
     * Set by onPause and never cleared, so a pause at any earlier point satisfies the Baidu
     * click-and-pause check.
     */
    private boolean onPaused = false;

    /**
     * May be null; every call site checks it before use.
     */
    private ZtSplashAdListener mSplashAdListener;

    /**
     * Forward from the host activity's onDestroy to release the SDK ad object.
     */
    public void onDestroy() {
        if (mTTSplashAd != null) {
            mTTSplashAd.destroy();
        }
    }

    public void onPause() {
        onPaused = true;
    }

    /**
     * Once onStop has set mForceGoMain, every later resume calls goToActivity. The second branch
     * covers a return from a clicked ad whose dismissal was held back in onAdDismiss, when the
     * first has not already moved on.
     */
    public void onResume() {
        if (mForceGoMain) {
            if (null != mSplashAdListener) {
                mSplashAdListener.goToActivity();
            }
        } else if (isBaiduSplashAd && onPaused && baiduSplashAdClicked) {
            if (null != mSplashAdListener) {
                mSplashAdListener.goToActivity();
            }
        }
    }

    public void onStop() {
        // Never cleared, so once stopped, every resume navigates, even if the ad is still on
        // screen.
        mForceGoMain = true;
    }

    /**
     * Reached only through Builder.build(). The field initialiser for mTTSplashAdListener has
     * already run before this body, so the listener exists when loadSplashAd registers it.
     */
    private ZtSplashAd(Builder builder) {
        this.mActivity = builder.mActivity;
        this.mAdUnitId = builder.mAdUnitId;
        this.mSplashContainer = builder.mContainer;
        this.mSwitch = builder.mSwitch;
        this.mSplashAdListener = builder.mSplashAdListener;
        this.mWidth = builder.mWidth;
        this.mHeight = builder.mHeight;
        this.mNetworkType = builder.mNetworkType;
        this.mSplashButtonType = builder.mSplashButtonType;
        this.mAppId = builder.mAppId;
        this.mNetworkSlotId = builder.mNetworkSlotId;
        // Runs last so that every field it reads is already copied.
        loadSplashAd();
    }

    /**
     * Also called again from onAdShowFail for the retry, which releases mTTSplashAd, assigns a
     * new GMSplashAd and repeats the skip check.
     */
    private void loadSplashAd() {
        //判断是否开屏广告开关打开,以及是否有广告位ID,如果没有即不执行开屏广告
        if (TextUtils.isEmpty(mAdUnitId) || !mSwitch) {
            // Skip path, for example an empty unit id or a switch turned off: the listener gets
            // onAdSkip, then goToActivity, and no SDK object is created.
            if (mSplashAdListener != null) {
                mSplashAdListener.onAdSkip();
                mSplashAdListener.goToActivity();
            }
            return;
        }
        //1、创建mTTSplashAd实例
        if (mTTSplashAd != null) {
            // On the retry path this releases the ad that failed to show before a fresh one takes
            // its place.
            mTTSplashAd.destroy();
        }
        mTTSplashAd = new GMSplashAd(mActivity, mAdUnitId);
        //2、设置mTTSplashAd监听器，监听开屏广告事件
        mTTSplashAd.setAdSplashListener(mTTSplashAdListener);
        //3、创建参数对象
        GMAdSlotSplash adSlot = new GMAdSlotSplash.Builder()
                .setImageAdSize(mWidth, mHeight)
                .setSplashPreLoad(true)
                //设置开屏广告拉取超时时间
                .setTimeOut(AD_TIME_OUT)
                .setSplashButtonType(mSplashButtonType)
                .setDownloadType(GMAdConstant.DOWNLOAD_TYPE_POPUP)
                .build();
        //4、加载广告
        TTNetworkRequestInfo networkRequestInfo = null;
        // The isEmpty check keeps a null type out of the string switch, which would otherwise
        // throw NullPointerException. If no case matches, null is passed to loadAd.
        if (!TextUtils.isEmpty(mNetworkType)) {
            switch (mNetworkType) {
                case "toutiao":
                    networkRequestInfo = new PangleNetworkRequestInfo(mAppId, mNetworkSlotId);
                    break;
                case "ks":
                    networkRequestInfo = new KsNetworkRequestInfo(mAppId, mNetworkSlotId);
                    break;
                case "gdt":
                    networkRequestInfo = new GdtNetworkRequestInfo(mAppId, mNetworkSlotId);
                    break;
                case "baidu":
                    networkRequestInfo = new BaiduNetworkRequestInfo(mAppId, mNetworkSlotId);
                    break;
            }
        }
        // Of the three callbacks, only success shows the ad. Failure and timeout both report to
        // the listener and navigate at once, and neither uses the mIsRetry reload.
        mTTSplashAd.loadAd(adSlot, networkRequestInfo, new GMSplashAdLoadCallback() {
            @Override
            public void onSplashAdLoadSuccess() {
                // 开屏广告加载成功后展示
                if(mTTSplashAd != null){
                    // The ad is shown straight from the load callback, so the container must
                    // already be attached and able to hold it.
                    mTTSplashAd.showAd((ViewGroup) mSplashContainer);
                    // Set only after showAd, and true when Baidu serves the ad. It gates
                    // the click-and-pause handling in onResume and onAdDismiss.
                    isBaiduSplashAd = mTTSplashAd.getAdNetworkPlatformId() == GMNetworkPlatformConst.SDK_NAME_BAIDU;
                    Log.e(TAG, "adNetworkPlatformId: " + mTTSplashAd.getAdNetworkPlatformId() + "   adNetworkRitId：" + mTTSplashAd.getAdNetworkRitId() + "   preEcpm: " + mTTSplashAd.getPreEcpm());

                    if (mTTSplashAd != null) {
                        Log.d(TAG, "ad load infos: " + mTTSplashAd.getAdLoadInfoList());
                    }
                }
                Log.e(TAG, "load splash ad success ");
            }

            @Override
            public void onSplashAdLoadFail(AdError adError) {
                // A load error is reported through onAdShowFail with the SDK's AdError, followed
                // by goToActivity.
                if (mSplashAdListener != null) {
                    mSplashAdListener.onAdShowFail(adError);
                    mSplashAdListener.goToActivity();
                }
                Log.e(TAG, "load splash ad error : " + adError.code + ", " + adError.message);
                if (mTTSplashAd != null) {
                    Log.d(TAG, "ad load infos: " + mTTSplashAd.getAdLoadInfoList());
                }
            }

            @Override
            public void onAdLoadTimeout() {
                if (mSplashAdListener != null) {
                    // Timeout passes a null AdError, so implementations of onAdShowFail must
                    // accept null.
                    mSplashAdListener.onAdShowFail(null);
                    mSplashAdListener.goToActivity();
                }
                Log.i(TAG, "开屏广告加载超时.......");
                if (mTTSplashAd != null) {
                    Log.d(TAG, "开屏广告加载超时: " + mTTSplashAd.getAdLoadInfoList());
                }
            }
        });
    }

    /**
     * Translates SDK splash events into ZtSplashAdListener calls, and sets the click flag used by
     * the Baidu handling.
     */
    GMSplashAdListener mTTSplashAdListener = new GMSplashAdListener() {
        @Override
        public void onAdClicked() {
            baiduSplashAdClicked = true;
            if (mSplashAdListener != null) {
                mSplashAdListener.onAdClicked();
            }
            Log.d(TAG, "onAdClicked");
        }

        @Override
        public void onAdShow() {
            if (mSplashAdListener != null) {
                mSplashAdListener.onAdShow();
            }
            Log.d(TAG, "onAdShow");
        }

        @Override
        public void onAdShowFail(AdError adError) {
            // First show failure: the listener is not told, and the ad reloads through
            // loadSplashAd. Second failure: the listener gets onAdShowFail and then goToActivity.
            // For example, fail, reload, fail again ends in navigation.
            if (!mIsRetry) {
                mIsRetry = true;
                loadSplashAd();
            } else {
                if (mSplashAdListener != null) {
                    mSplashAdListener.onAdShowFail(adError);
                    mSplashAdListener.goToActivity();
                }
                Log.d(TAG, "onAdShowFail");
            }
        }

        @Override
        public void onAdSkip() {
            Log.d(TAG, "onAdSkip");
            // A skip always ends in navigation, with onAdSkip delivered first.
            if (mSplashAdListener != null) {
                mSplashAdListener.onAdSkip();
                mSplashAdListener.goToActivity();
            }
        }

        @Override
        public void onAdDismiss() {
            Log.d(TAG, "onAdDismiss");
            // All three flags must hold, meaning a Baidu ad was clicked and the activity was
            // paused for its landing page. In that case this dismissal is dropped and onResume
            // navigates instead. A Baidu ad dismissed without a click still takes the normal path
            // below.
            if (isBaiduSplashAd && onPaused && baiduSplashAdClicked) {
                return;
            }
            if (mSplashAdListener != null) {
                // onAdDismiss is delivered before goToActivity, so the listener sees the dismissal
                // before navigation.
                mSplashAdListener.onAdDismiss();
                mSplashAdListener.goToActivity();
            }
        }
    };

    /**
     * Defaults are: switch on, image size 1080x1920, full-screen splash button type. The container must be
     * set before build.
     */
    public static class Builder {
        /**
         * Used as the context for the GMSplashAd and is the only value the Builder's constructor
         * requires.
         */
        private Activity mActivity;
        private String mAdUnitId;
        private View mContainer;
        private boolean mSwitch = true;
        private ZtSplashAdListener mSplashAdListener;
        private int mWidth = 1080;
        private int mHeight = 1920;

        /**
         * These three are only set together, through setAdNetworkConfig, and stay null otherwise.
         */
        private String mNetworkType;

        private int mSplashButtonType = GMAdConstant.SPLASH_BUTTON_TYPE_FULL_SCREEN;

        private String mAppId;

        private String mNetworkSlotId;

        public Builder(Activity activity) {
            mActivity = activity;
        }

        /**
         * 设置广告单元的id
         */
        public Builder setAdUnitId(String adUnitId) {
            this.mAdUnitId = adUnitId;
            return this;
        }

        /**
         * 设置广告容器
         */
        public Builder setAdContainer(View container) {
            this.mContainer = container;
            return this;
        }

        /**
         * 设置是否开启广告
         */
        public Builder setAdSwitch(boolean on) {
            this.mSwitch = on;
            return this;
        }

        public Builder setSplashAdListener(ZtSplashAdListener splashAdListener) {
            this.mSplashAdListener = splashAdListener;
            return this;
        }

        /**
         * Height and width only size the requested ad image; they do not resize the container.
         */
        public Builder setHeight(int height) {
            this.mHeight = height;
            return this;
        }

        public Builder setWidth(int width) {
            this.mWidth = width;
            return this;
        }

        /**
         * Expects a GMAdConstant splash button type value, passed unchanged to the ad slot.
         */
        public Builder setSplashButtonType(int splashButtonType) {
            this.mSplashButtonType = splashButtonType;
            return this;
        }

        /**
         * type picks the adapter: "toutiao", "ks", "gdt" or "baidu". Any other value is ignored.
         * appId and slotId are passed unchanged.
         */
        public Builder setAdNetworkConfig(String type, String appId, String slotId) {
            this.mNetworkType = type;
            this.mAppId = appId;
            this.mNetworkSlotId = slotId;
            return this;
        }

        /**
         * Each call creates a new instance, and that instance starts loading at once.
         */
        public ZtSplashAd build() {
            return new ZtSplashAd(this);
        }
    }
}

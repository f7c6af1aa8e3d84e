/*
 * Loads a mediated banner ad into a container supplied by the caller and forwards the banner's
 * events to a ZtBannerViewAdListener. Instances come from Builder, and the constructor starts
 * loading at once when the unit id is non-empty and the switch is on. The load starts directly if
 * the mediation config has already loaded, otherwise from the config callback once it arrives.
 * loadBannerAd replaces the banner; on success it puts the banner view into the container, and on
 * failure it clears the container and reports onAdShowFail. The first show failure triggers one
 * reload, and onDestroy unregisters the config callback and destroys the banner.
 */
package com.zt.ad_library.ad;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.GMAdSize;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAd;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdListener;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBanner;
import com.zt.ad_library.callback.ZtBannerViewAdListener;

public class ZtBannerViewAd {

    private static final String TAG = "ZtBannerViewAd";
    //banner广告容器，必填
    private FrameLayout mContainerView;
    private Activity mActivity;
    private String mAdUnitId;
    /**
     * When this is false, the constructor never starts a load.
     */
    private boolean mSwitch;
    //自定义Banner广告的宽高，可不传
    private int mCustomWidth;
    private int mCustomHeight;
    /**
     * Passed unchanged to the ad slot; Builder defaults it to 10.
     */
    private int mRefreshTime;
    /**
     * A GMAdSize constant. Only BANNER_CUSTOME makes loadBannerAd apply the custom width and
     * height.
     */
    private int mBannerSizeType;
    private GMBannerAd mTTBannerViewAd;
    /**
     * Never reset, so each instance reloads at most once on a show failure. The first failure sets
     * this flag and reloads; any later show failure goes to the listener.
     */
    private boolean mIsRetry;
    //广告事件监听器
    private ZtBannerViewAdListener mBannerViewAdListener;
    /**
     * Starts the load once the mediation config arrives. It is registered only from the
     * constructor, when the config was not ready yet.
     */
    private GMSettingConfigCallback mSettingConfigCallback = new GMSettingConfigCallback() {
        @Override
        public void configLoad() {
            //config配置回调
            Log.e(TAG, "load ad 在config 回调中加载广告");
            loadBannerAd();
        }
    };
    /**
     * Each event is forwarded to mBannerViewAdListener when one is set, then logged.
     */
    private GMBannerAdListener ttAdBannerListener = new GMBannerAdListener() {
        @Override
        public void onAdOpened() {
            //广告打开
            if (mBannerViewAdListener != null) {
                mBannerViewAdListener.onAdOpened();
            }
            Log.d(TAG, "onAdOpened");
        }

        @Override
        public void onAdLeftApplication() {
            //广告导致用户离开应用
            if (mBannerViewAdListener != null) {
                mBannerViewAdListener.onAdLeftApplication();
            }
            Log.d(TAG, "onAdLeftApplication");
        }

        @Override
        public void onAdClosed() {
            //广告关闭
            if (mBannerViewAdListener != null) {
                mBannerViewAdListener.onAdClosed();
            }
            Log.d(TAG, "onAdClosed");
        }

        @Override
        public void onAdShow() {
            //广告展示
            if (mBannerViewAdListener != null) {
                mBannerViewAdListener.onAdShow();
            }
            Log.d(TAG, "onAdShow");
        }

        @Override
        public void onAdShowFail(AdError adError) {
            // The first show failure is not reported; a new banner is loaded instead.
            if (!mIsRetry) {
                mIsRetry = true;
                loadBannerAd();
                return;
            }
            if (mBannerViewAdListener != null) {
                mBannerViewAdListener.onAdShowFail(adError);
            }
            Log.d(TAG, "onAdShowFail");
        }

        @Override
        public void onAdClicked() {
            //广告点击
            if (mBannerViewAdListener != null) {
                mBannerViewAdListener.onAdClicked();
            }
            Log.d(TAG, "onAdClicked");
        }
    };

    private void loadBannerAd() {
        // Each call releases mTTBannerViewAd and replaces it with a new instance, including the
        // retry path.
        if (mTTBannerViewAd != null) {
            mTTBannerViewAd.destroy();
        }
        mTTBannerViewAd = new GMBannerAd(mActivity, mAdUnitId);
        mTTBannerViewAd.setAdBannerListener(ttAdBannerListener);
        GMAdSlotBanner adSlot = new GMAdSlotBanner.Builder()
                .setBannerSize(mBannerSizeType)
                .setRefreshTime(mRefreshTime)
                .setAllowShowCloseBtn(true)//是否允许用户关闭广告
                .build();
        // Only the custom size type applies the custom width and height. Every other type ignores them.
        if (mBannerSizeType == GMAdSize.BANNER_CUSTOME) {
            adSlot = new GMAdSlotBanner.Builder()
                    .setBannerSize(mBannerSizeType)
                    .setRefreshTime(mRefreshTime)
                    .setAllowShowCloseBtn(true)//是否允许用户关闭广告
                    .setImageAdSize(mCustomWidth, mCustomHeight)
                    .build();
        }
        // The callbacks refer to the field, which a later call to loadBannerAd may have replaced.
        mTTBannerViewAd.loadAd(adSlot, new GMBannerAdLoadCallback() {
            @Override
            public void onAdLoaded() {
                // The container is cleared before the new view is added, so an earlier banner view
                // is not kept. If getBannerView() returns null, the container stays empty.
                // mContainerView is used without a null check, so the builder must set it.
                mContainerView.removeAllViews();
                if (mTTBannerViewAd != null) {
                    View bannerView = mTTBannerViewAd.getBannerView();
                    if (bannerView != null) {
                        mContainerView.addView(bannerView);
                    }
                }
                Log.i(TAG, "banner load success ");
                if (mTTBannerViewAd != null) {
                    Log.d(TAG, "banner adLoadInfo:" + mTTBannerViewAd.getAdLoadInfoList().toString());
                }
            }

            @Override
            public void onAdFailedToLoad(AdError adError) {
                // A load failure is reported through onAdShowFail right away, with no retry;
                // mIsRetry applies only to show failures.
                mContainerView.removeAllViews();
                if (mBannerViewAdListener != null) {
                    mBannerViewAdListener.onAdShowFail(adError);
                }
                Log.e(TAG, "load banner ad error : " + adError.code + ", " + adError.message);
                if (mTTBannerViewAd != null) {
                    Log.d(TAG, "banner adLoadInfo:" + mTTBannerViewAd.getAdLoadInfoList().toString());
                }
            }
        });
    }

    /**
     * The owner calls this when done, so the config callback no longer refers to this instance.
     */
    public void onDestroy() {
        //销毁config回调监听
        if (mSettingConfigCallback != null) {
            GMMediationAdSdk.unregisterConfigCallback(mSettingConfigCallback);
        }
        //销毁banner
        if (mTTBannerViewAd != null) {
            mTTBannerViewAd.destroy();
        }
    }

    /**
     * Loading may start inside the constructor, so the listener and container must be set on the
     * builder before build().
     */
    private ZtBannerViewAd(Builder builder) {
        mActivity = builder.mActivity;
        mAdUnitId = builder.mAdUnitId;
        mSwitch = builder.mSwitch;
        mContainerView = builder.mContainerView;
        mRefreshTime = builder.mRefreshTime;
        mBannerViewAdListener = builder.mBannerViewAdListener;
        mBannerSizeType = builder.mBannerSizeType;
        mCustomWidth = builder.mCustomWidth;
        mCustomHeight = builder.mCustomHeight;
        if (!TextUtils.isEmpty(mAdUnitId) && mSwitch) {
            if (GMMediationAdSdk.configLoadSuccess()) {
                Log.e(TAG, "load ad 当前config配置存在，直接加载广告");
                loadBannerAd();
            } else {
                Log.e(TAG, "load ad 当前config配置不存在，正在请求config配置....");
                //设置Config的回调
                GMMediationAdSdk.registerConfigCallback(mSettingConfigCallback);
            }
        }
    }

    /**
     * Collects the settings for a ZtBannerViewAd. The activity is given to the constructor, and
     * the container and unit id are set before build().
     */
    public static class Builder {
        //banner广告容器，必填
        private FrameLayout mContainerView;
        private Activity mActivity;
        private String mAdUnitId;
        private boolean mSwitch = true;
        //自定义Banner广告的宽高，可不传
        private int mCustomWidth;
        private int mCustomHeight;
        /**
         * Defaults: refresh time 10, size 320x50, switch on, custom size 0 by 0.
         */
        private int mRefreshTime = 10;
        private int mBannerSizeType = GMAdSize.BANNER_320_50;
        //广告事件监听器
        private ZtBannerViewAdListener mBannerViewAdListener;

        public Builder(Activity activity) {
            mActivity = activity;
        }

        /**
         * Each call creates a new ad object and may start a new load.
         */
        public ZtBannerViewAd build() {
            return new ZtBannerViewAd(this);
        }

        public Builder setAdSwitch(boolean adSwitch) {
            mSwitch = adSwitch;
            return this;
        }

        /**
         * A null or empty id means build() creates an ad that never loads.
         */
        public Builder setAdUnitId(String adUnitId) {
            mAdUnitId = adUnitId;
            return this;
        }

        /**
         * Takes effect only with the custom banner size type.
         */
        public Builder setBannerCustomSize(int customWidth, int customHeight) {
            mCustomWidth = customWidth;
            mCustomHeight = customHeight;
            return this;
        }

        /**
         * Pass GMAdSize.BANNER_CUSTOME to use the size given to setBannerCustomSize.
         */
        public Builder setBannerSizeType(int bannerSizeType) {
            mBannerSizeType = bannerSizeType;
            return this;
        }

        public Builder setBannerViewAdListener(ZtBannerViewAdListener bannerViewAdListener) {
            mBannerViewAdListener = bannerViewAdListener;
            return this;
        }

        public Builder setContainerView(FrameLayout containerView) {
            mContainerView = containerView;
            return this;
        }

        public Builder setRefreshTime(int refreshTime) {
            mRefreshTime = refreshTime;
            return this;
        }

    }
}

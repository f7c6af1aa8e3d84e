/*
 * Holds no-op bodies for banner listener callbacks; each takes the listener as target and ignores
 * every argument. The private constructor keeps the class from being instantiated.
 */
package com.zt.ad_library.callback;

import com.bytedance.msdk.api.AdError;

/**
 * zt Banner广告监听器
 */

public final class BannerViewAdListenerDefaults {

    private BannerViewAdListenerDefaults() {
    }

    public static void onAdShow(ZtBannerViewAdListener target) {
        //广告展示
    }

    //广告展示失败
    public static void onAdShowFail(ZtBannerViewAdListener target, AdError error) {

    }

    //广告点击回调
    public static void onAdClicked(ZtBannerViewAdListener target) {

    }

    //关闭广告
    public static void onAdClosed(ZtBannerViewAdListener target) {

    }

    //离开当前应用
    public static void onAdLeftApplication(ZtBannerViewAdListener target) {

    }

    //应用打开
    public static void onAdOpened(ZtBannerViewAdListener target) {

    }

}

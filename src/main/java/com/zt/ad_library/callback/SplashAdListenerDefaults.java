/*
 * Holds empty bodies behind ZtSplashAdListener's default event methods. goToActivity has no
 * counterpart here, because implementors must always write it themselves.
 */
package com.zt.ad_library.callback;

import com.bytedance.msdk.api.AdError;

/**
 * zt 开屏广告回调
 */

public final class SplashAdListenerDefaults {
    private SplashAdListenerDefaults() {
    }

    public static void onAdShow(ZtSplashAdListener target) {
        //广告展示
    }

    public static void onAdShowFail(ZtSplashAdListener target, AdError adError) {
        //广告展示失败
    }

    public static void onAdSkip(ZtSplashAdListener target) {
        //广告跳过
    }

    public static void onAdClicked(ZtSplashAdListener target) {
        //广告被点击
    }

    public static void onAdDismiss(ZtSplashAdListener target) {
        //广告展示结束
    }
}

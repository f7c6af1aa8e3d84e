package com.bytedance.msdk.api.v2.ad.nativeAd;

/**
 * Stand-in for GroMore's (not served) events of a shown native ad.
 */
public interface GMNativeAdListener {
    void onAdShow();

    void onAdClick();
}

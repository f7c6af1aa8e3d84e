package com.zt.ad_library.callback;

import com.bytedance.msdk.api.AdError;

/**
 * 信息流回调
 */
public interface ZtFeedNativeAdListener {
    /**
     * Called when loading fails, with the SDK's error.
     */
    void onAdLoadedFial(AdError adError);

    void onAdShow();

    void onAdClick();

    void onAdDislike();

    void onRenderFail(String pangle, int errorCode);
}

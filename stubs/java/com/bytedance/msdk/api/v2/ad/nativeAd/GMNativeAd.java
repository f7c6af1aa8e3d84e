package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.app.Activity;
import android.view.View;

import com.bytedance.msdk.api.format.TTNativeAdView;
import com.bytedance.msdk.api.v2.GMAdDislike;
import com.bytedance.msdk.api.v2.GMDislikeCallback;

import java.util.List;

/**
 * Stand-in for GroMore's (not served) loaded native ad. The stand-in never loads one.
 */
public interface GMNativeAd {
    boolean isExpressAd();

    boolean hasDislike();

    void setDislikeCallback(Activity activity, GMDislikeCallback callback);

    GMAdDislike getDislikeDialog(Activity activity);

    void setNativeAdListener(GMNativeAdListener listener);

    void setVideoListener(GMVideoListener listener);

    void render();

    View getExpressView();

    void registerView(TTNativeAdView container, List<View> clickViews, List<View> creativeViews, GMViewBinder binder);

    int getAdImageMode();

    int getInteractionType();

    String getTitle();

    String getDescription();

    String getSource();

    String getActionText();

    String getImageUrl();

    String getIconUrl();

    void resume();

    void destroy();
}

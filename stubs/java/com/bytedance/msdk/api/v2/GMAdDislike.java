package com.bytedance.msdk.api.v2;

/**
 * Stand-in for GroMore's (not served) dislike dialog of a loaded ad.
 */
public interface GMAdDislike {
    void showDislikeDialog();

    void setDislikeCallback(GMDislikeCallback callback);
}

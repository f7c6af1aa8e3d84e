package com.bytedance.msdk.api.v2;

/**
 * Stand-in for GroMore's (not served) answers of the dislike dialog.
 */
public interface GMDislikeCallback {
    void onShow();

    void onSelected(int position, String value);

    void onCancel();

    void onRefuse();
}

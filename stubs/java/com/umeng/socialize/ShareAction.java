package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * Stand-in for umeng share (not reachable from here): the platform apps can't be reached, so a
 * share starts and then fails through the callback.
 */
public class ShareAction {
    private SHARE_MEDIA platform;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withText(String text) {
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Sends nothing, as the text and media were dropped; umeng's share opens the chosen platform's
     * app.
     */
    public void share() {
        if (listener != null) {
            listener.onStart(platform);
            new Handler(Looper.getMainLooper()).post(() ->
                    listener.onError(platform, new IllegalStateException(platform + " is not installed")));
        }
    }
}

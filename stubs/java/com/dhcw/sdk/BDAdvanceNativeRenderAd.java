package com.dhcw.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

/**
 * Stand-in for the dhcw ad SDK's (not served) native render ad: every load reports no ad through
 * onAdFailed, on the main thread.
 */
public class BDAdvanceNativeRenderAd {
    private BDAdvanceNativeRenderListener listener;

    public BDAdvanceNativeRenderAd(Activity activity, FrameLayout container, String slotId) {
    }

    public void setBdAdvanceNativeRenderListener(BDAdvanceNativeRenderListener listener) {
        this.listener = listener;
    }

    public void loadAD() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onAdFailed();
            }
        });
    }
}

package com.dhcw.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

/**
 * Stand-in for the dhcw ad SDK's (not served) floating-icon ad: every load reports no ad through
 * onAdFailed, on the main thread.
 */
public class BDAdvanceFloatIconAd {
    private BDAdvanceFloatIconListener listener;

    public BDAdvanceFloatIconAd(Activity activity, FrameLayout container, String slotId) {
    }

    public void setBdAdvanceFloatIconListener(BDAdvanceFloatIconListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onAdFailed();
            }
        });
    }

    public void destroyAd() {
        listener = null;
    }
}

package com.bytedance.msdk.api;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the GroMore mediation SDK's (com.bytedance.msdk, not served) ad error. The
 * stand-in has no ads: every load ends in its failure callback with noAd().
 */
public class AdError {
    public static final int NO_AD = 20005;

    public int code;
    public String message;
    public int thirdSdkErrorCode;
    public String thirdSdkErrorMessage;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public static AdError noAd() {
        return new AdError(NO_AD, "no ad");
    }

    /**
     * Runs the failure report on the main thread a moment later, as an answer from the network
     * would come.
     */
    public static void post(Runnable report) {
        new Handler(Looper.getMainLooper()).post(report);
    }
}

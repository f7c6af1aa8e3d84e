package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.List;

/**
 * Stand-in for Baidu's content-feed ad manager (com.baidu.mobads, not served): every page it is
 * asked for fails through onAdError, on the main thread, as an empty feed.
 */
public class NativeCPUManager {
    /** The code onAdError reports: the feed has nothing to show. */
    public static final int NO_AD = 1040001;

    private final CPUAdListener listener;

    public NativeCPUManager(Activity activity, String appId, CPUAdListener listener) {
        this.listener = listener;
    }

    public void setPageSize(int size) {
    }

    public void setRequestParameter(CPUAdRequest request) {
    }

    public void setRequestTimeoutMillis(int millis) {
    }

    public void loadAd(int page, int channelId, boolean showAd) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdError("no ad", NO_AD));
    }

    /**
     * The answers of the feed.
     */
    public interface CPUAdListener {
        void onAdLoaded(List<IBasicCPUData> list);

        void onAdError(String msg, int code);

        void onDisLikeAdClick(int position, String reason);

        void onLpCustomEventCallBack(HashMap<String, Object> data);

        void onExitLp();

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();
    }
}

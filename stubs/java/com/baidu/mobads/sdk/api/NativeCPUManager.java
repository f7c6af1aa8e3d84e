package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Stand-in for Baidu's content-feed ad manager (com.baidu.mobads, not served): each page it is
 * asked for comes through onAdLoaded, on the main thread, as a page of items named after the
 * channel and the page; an item has no picture, and a tap opens its page.
 */
public class NativeCPUManager {
    private final CPUAdListener listener;
    private int pageSize;

    public NativeCPUManager(Activity activity, String appId, CPUAdListener listener) {
        this.listener = listener;
    }

    public void setPageSize(int size) {
        pageSize = size;
    }

    public void setRequestParameter(CPUAdRequest request) {
    }

    public void setRequestTimeoutMillis(int millis) {
    }

    /**
     * Items are made at once, pageSize of them (none if it was never set), and onAdError is never
     * called; Baidu's manager fetches the page from its servers.
     */
    public void loadAd(int page, int channelId, boolean showAd) {
        List<IBasicCPUData> items = new ArrayList<>();
        for (int i = 1; i <= pageSize; i++) {
            items.add(new Item("频道" + channelId + " 第" + page + "页 第" + i + "条",
                    "http://news.example/" + channelId + "/" + page + "/" + i));
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdLoaded(items));
    }

    private static class Item implements IBasicCPUData {
        private final String title;
        private final String url;

        Item(String title, String url) {
            this.title = title;
            this.url = url;
        }

        @Override
        public String getTitle() {
            return title;
        }

        @Override
        public String getThumbUrl() {
            return null;
        }

        /**
         * Records nothing here; Baidu's item reports the impression.
         */
        @Override
        public void onImpression(View view) {
        }

        @Override
        public void handleClick(View view) {
            view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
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

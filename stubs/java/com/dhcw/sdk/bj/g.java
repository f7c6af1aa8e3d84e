package com.dhcw.sdk.bj;

import android.content.Context;
import android.webkit.WebView;

/**
 * Stand-in for the dhcw ad SDK's (not served) WebView pool: each page gets a new WebView, and a
 * released one stops loading before the page drops it.
 */
public class g {
    private static final g INSTANCE = new g();

    public static g a() {
        return INSTANCE;
    }

    public WebView a(Context context) {
        return new WebView(context);
    }

    public void a(WebView webView) {
        webView.stopLoading();
    }
}

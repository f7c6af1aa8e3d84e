/*
 * WebView whose constructors pass the context through fixed first. On API 21 and 22 the context is
 * swapped for a configuration context built on a blank Configuration; other versions get the given
 * context unchanged.
 */
package com.telmevan.lib_basic.uikit;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * A WebView that Android 5.0 and 5.1 can inflate under an AppCompat activity: there it is built on
 * a plain configuration context, as the WebView of those versions needs.
 */
public class LollipopFixedWebView extends WebView {

    public LollipopFixedWebView(Context context) {
        super(fixed(context));
    }

    public LollipopFixedWebView(Context context, AttributeSet attrs) {
        super(fixed(context), attrs);
    }

    public LollipopFixedWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(fixed(context), attrs, defStyleAttr);
    }

    /**
     * Static so that it can run inside the super(...) argument, before the instance exists.
     */
    private static Context fixed(Context context) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP || Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP_MR1) {
            return context.createConfigurationContext(new Configuration());
        }
        return context;
    }
}

package com.dhcw.sdk.bj;

import android.app.Activity;
import android.content.Context;

/**
 * Stand-in for the dhcw ad SDK's (not served) screen helpers used by its lock-screen page.
 */
public class f {
    /** The page's status bar is left as the caller styled it. */
    public static void a(Activity activity) {
    }

    /** Screen density: pixels per dp. */
    public static float a(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    /** Status bar height in pixels, 0 where the platform names none. */
    public static int b(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id == 0 ? 0 : context.getResources().getDimensionPixelSize(id);
    }
}

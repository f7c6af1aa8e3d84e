package com.leaf.library;

import android.app.Activity;
import android.os.Build;
import android.view.View;

/**
 * Stand-in for a status-bar helper library (not served).
 */
public class StatusBarUtil {
    /**
     * Light mode: shows the status bar's icons light, for a dark or pictured page.
     */
    public static void setLightMode(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = activity.getWindow().getDecorView();
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }
}

package com.leaf.library;

import android.app.Activity;
import android.os.Build;
import android.view.View;

/**
 * Stand-in for a status-bar helper library (not served), under the obfuscated names the app
 * calls.
 */
public class b_2 {
    /**
     * Shows the status bar's icons dark, for a light page.
     */
    public static void k(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = activity.getWindow().getDecorView();
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }
}

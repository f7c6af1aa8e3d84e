package com.bytedance.msdk.adapter.util;

import android.content.Context;

/**
 * Stand-in for GroMore's (not served) unit conversions.
 */
public class UIUtils {
    public static float dip2Px(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    public static int dp2px(Context context, float dp) {
        return (int) (dip2Px(context, dp) + 0.5f);
    }

    public static int px2dip(Context context, float px) {
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }
}

/*
 * Converts between dp, sp and px using the system-wide display metrics, so those conversions need
 * no Context. It also reads the screen width and the status bar height.
 */
package lib.basic.common.utils;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * Screen sizes and unit conversions, in the device's display metrics.
 */
public class DisplayUtils {

    private static DisplayMetrics metrics() {
        return Resources.getSystem().getDisplayMetrics();
    }

    public static int dp2px(float dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.75 is 27.5
        // + 0.5, which gives 28 px.
        return (int) (dp * metrics().density + 0.5f);
    }

    public static int px2dp(float px) {
        return (int) (px / metrics().density + 0.5f);
    }

    public static int sp2px(float sp) {
        // This uses scaledDensity, so sp sizes follow the user's font scale.
        return (int) (sp * metrics().scaledDensity + 0.5f);
    }

    public static int getScreenWidth() {
        return metrics().widthPixels;
    }

    /**
     * Width in dp of a feed ad laid across a screen of the given pixel width with 8 dp margins.
     */
    public static int getAdWidth(int screenWidth) {
        // At density 3, a 1080 px screen loses 48 px, leaving 1032 px, which is 344 dp.
        return px2dp(screenWidth - dp2px(16));
    }

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // An id of 0 means the system dimension was not found, and the height is reported as 0.
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}

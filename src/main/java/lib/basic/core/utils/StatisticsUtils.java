package lib.basic.core.utils;

import android.util.Log;

/**
 * The app's log of what happened.
 */
public class StatisticsUtils {

    private static final String TAG = "weather";

    public static void info(String message) {
        Log.i(TAG, message);
    }

    public static void debug(String message) {
        Log.d(TAG, message);
    }
}

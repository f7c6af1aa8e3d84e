/*
 * Writes log lines under one tag so they can be filtered, and passes named events to the analytics
 * SDK with the application context.
 */
package lib.basic.core.utils;

import android.util.Log;

import com.umeng.analytics.MobclickAgent;

import common.app.util.AppHolder;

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

    /**
     * Counts an event in the app's analytics.
     */
    public static void onEvent(String eventId) {
        MobclickAgent.onEvent(AppHolder.getApp(), eventId);
    }
}

package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for umeng analytics (its server can't be reached from here): events and sign-ins go to
 * the log.
 */
public class MobclickAgent {
    private static final String TAG = "umeng";

    public enum PageMode {
        AUTO
    }

    public static void onEvent(Context context, String eventId) {
        Log.i(TAG, "event " + eventId);
    }

    public static void onProfileSignIn(String userId) {
        Log.i(TAG, "sign in " + userId);
    }

    /**
     * Empty here; umeng's agent saves unsent data before the process ends.
     */
    public static void onKillProcess(Context context) {
    }

    public static void setPageCollectionMode(PageMode mode) {
    }
}

package com.umeng.commonsdk;

import android.content.Context;

/**
 * Stand-in for umeng's (not reachable from here) start-up settings; there is nothing to start.
 */
public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
    }

    public static void setProcessEvent(boolean enabled) {
    }

    public static void setLogEnabled(boolean enabled) {
    }
}

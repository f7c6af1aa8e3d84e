package com.bx.adsdk;

import android.app.Application;

/**
 * Stand-in for the bx ad SDK (not served): start-up and the exposure and click reports of its
 * icons, which have no server to go to.
 */
public class AdSdk {
    public static void setDebug(boolean debug) {
    }

    public static void init(Application application, String appId, String appSecret) {
    }

    public static void exposure(String userId, String slotId, String extra1, String extra2) {
    }

    public static void click(String userId, String slotId, String extra1, String extra2) {
    }
}

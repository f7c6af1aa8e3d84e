package com.bytedance.msdk.api.v2;

import android.app.Activity;
import android.content.Context;

/**
 * Stand-in for GroMore's (not served) entry point. Its configuration is always ready, so the ad
 * wrappers load at once (and are told there is no ad).
 */
public class GMMediationAdSdk {
    public static void initialize(Context context, GMAdConfig config) {
    }

    public static void initUnityForBanner(Activity activity) {
    }

    public static boolean configLoadSuccess() {
        return true;
    }

    public static void registerConfigCallback(GMSettingConfigCallback callback) {
        // Calls back at once here; the SDK waits for its configuration.
        callback.configLoad();
    }

    public static void unregisterConfigCallback(GMSettingConfigCallback callback) {
    }
}

/*
 * Forwards the app id and key to the vendor channel's registrar unchanged; it keeps no state and
 * does no checks.
 */
package com.telmevan.weather.ui.push;

import android.content.Context;

import org.android.agoo.xiaomi.MiPushRegistar;

/**
 * The xiaomi channel of the push service, which delivers messages while the app is not running.
 */
public class MiPushHelper {

    public static void register(Context context, String appId, String appKey) {
        MiPushRegistar.register(context, appId, appKey);
    }
}

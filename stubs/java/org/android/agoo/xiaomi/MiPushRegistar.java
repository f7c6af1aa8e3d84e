package org.android.agoo.xiaomi;

import android.content.Context;

/**
 * Stand-in for umeng push's (not reachable from here) xiaomi channel; there is nothing to register.
 */
public class MiPushRegistar {
    /**
     * The app id and key are ignored, whereas the library uses them to join the vendor's push
     * channel.
     */
    public static void register(Context context, String appId, String appKey) {
    }
}

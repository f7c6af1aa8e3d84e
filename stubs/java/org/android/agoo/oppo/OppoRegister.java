package org.android.agoo.oppo;

import android.content.Context;

/**
 * Stand-in for umeng push's (not reachable from here) oppo channel; there is nothing to register.
 */
public class OppoRegister {
    /**
     * Both keys are ignored, whereas the library uses them to join the vendor's push channel.
     */
    public static void register(Context context, String appKey, String appSecret) {
    }
}

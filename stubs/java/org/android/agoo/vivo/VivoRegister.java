package org.android.agoo.vivo;

import android.content.Context;

/**
 * Stand-in for umeng push's (not reachable from here) vivo channel; there is nothing to register.
 */
public class VivoRegister {
    /**
     * This call does nothing, unlike the library's, which joins the vendor's push channel.
     */
    public static void register(Context context) {
    }
}

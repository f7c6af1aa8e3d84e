package org.android.agoo.huawei;

import android.app.Application;

/**
 * Stand-in for umeng push's (not reachable from here) huawei channel; there is nothing to register.
 */
public class HuaWeiRegister {
    /**
     * This call does nothing, unlike the library's, which joins the vendor's push channel.
     */
    public static void register(Application application) {
    }
}

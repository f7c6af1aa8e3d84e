package com.dhcw.sdk.manager;

import android.content.Context;

/**
 * Stand-in for the dhcw ad SDK's (not served) start-up; there is nothing to start.
 */
public class BDManager {
    private static final BDManager INSTANCE = new BDManager();

    public static BDManager getStance() {
        return INSTANCE;
    }

    public void init(Context context, String appId) {
    }
}

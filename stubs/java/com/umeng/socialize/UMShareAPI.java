package com.umeng.socialize;

import android.content.Context;

/**
 * Stand-in for umeng share's (not reachable from here) per-screen state; it holds none.
 */
public class UMShareAPI {
    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public void release() {
    }
}

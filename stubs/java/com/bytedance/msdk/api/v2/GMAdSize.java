package com.bytedance.msdk.api.v2;

/**
 * Stand-in for GroMore's (not served) ad size constants: the ones the app names, with the SDK's
 * values.
 */
public class GMAdSize {
    public static final int AUTO_HEIGHT = -2;
    public static final int BANNER_320_50 = 1;
    public static final int BANNER_CUSTOME = 6;
    public static final int FULL_WIDTH = -1;
}

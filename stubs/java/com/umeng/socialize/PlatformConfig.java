package com.umeng.socialize;

/**
 * Stand-in for umeng share's (not reachable from here) platform keys; the stand-in needs none.
 */
public class PlatformConfig {
    public static void setWeixin(String appId, String appSecret) {
    }

    public static void setWXFileProvider(String authority) {
    }

    public static void setQQZone(String appId, String appKey) {
    }

    public static void setQQFileProvider(String authority) {
    }
}

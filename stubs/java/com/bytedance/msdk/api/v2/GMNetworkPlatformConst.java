package com.bytedance.msdk.api.v2;

/**
 * Stand-in for GroMore's (not served) ad network ids: the ones the app names, with the SDK's
 * values.
 */
public class GMNetworkPlatformConst {
    public static final int SDK_NAME_BAIDU = 6;
}

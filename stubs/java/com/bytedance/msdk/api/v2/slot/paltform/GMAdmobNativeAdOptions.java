package com.bytedance.msdk.api.v2.slot.paltform;

/**
 * Stand-in for GroMore's (not served) AdMob native options.
 */
public class GMAdmobNativeAdOptions {
}

package com.bytedance.msdk.api;

/**
 * Stand-in for GroMore's (not served) AdMob native options.
 */
public class AdmobNativeAdOptions {
}

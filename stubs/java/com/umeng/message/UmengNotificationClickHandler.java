package com.umeng.message;

/**
 * Stand-in for umeng push's (not reachable from here) base of the app's handler of tapped push
 * notifications. No notification arrives here.
 */
public class UmengNotificationClickHandler {
}

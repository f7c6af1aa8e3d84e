package com.umeng.message;

/**
 * Stand-in for umeng push's (not reachable from here) base of the app's handler of push
 * messages. No message arrives here.
 */
public class UmengMessageHandler {
}

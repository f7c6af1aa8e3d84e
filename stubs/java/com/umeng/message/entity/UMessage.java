package com.umeng.message.entity;

import java.util.Map;

/**
 * Stand-in for umeng push's (not reachable from here) push message: the extras its sender set.
 */
public class UMessage {
    public Map<String, String> extra;
}

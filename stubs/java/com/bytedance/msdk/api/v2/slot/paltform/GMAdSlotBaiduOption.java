package com.bytedance.msdk.api.v2.slot.paltform;

/**
 * Stand-in for GroMore's (not served) Baidu request options; the stand-in needs none of them.
 */
public class GMAdSlotBaiduOption {
    public static class Builder {
        public GMAdSlotBaiduOption build() { return new GMAdSlotBaiduOption(); }
    }
}

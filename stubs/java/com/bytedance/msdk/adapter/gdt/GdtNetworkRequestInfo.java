package com.bytedance.msdk.adapter.gdt;

import com.bytedance.msdk.api.TTNetworkRequestInfo;

/**
 * Stand-in for GroMore's (not served) Gdt network request info.
 */
public class GdtNetworkRequestInfo extends TTNetworkRequestInfo {
    public GdtNetworkRequestInfo(String appId, String slotId) {
        super(appId, slotId);
    }
}

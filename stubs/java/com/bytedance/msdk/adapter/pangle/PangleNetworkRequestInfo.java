package com.bytedance.msdk.adapter.pangle;

import com.bytedance.msdk.api.TTNetworkRequestInfo;

/**
 * Stand-in for GroMore's (not served) Pangle network request info.
 */
public class PangleNetworkRequestInfo extends TTNetworkRequestInfo {
    public PangleNetworkRequestInfo(String appId, String slotId) {
        super(appId, slotId);
    }
}

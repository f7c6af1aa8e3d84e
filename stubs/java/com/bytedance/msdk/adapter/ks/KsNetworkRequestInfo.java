package com.bytedance.msdk.adapter.ks;

import com.bytedance.msdk.api.TTNetworkRequestInfo;

/**
 * Stand-in for GroMore's (not served) Ks network request info.
 */
public class KsNetworkRequestInfo extends TTNetworkRequestInfo {
    public KsNetworkRequestInfo(String appId, String slotId) {
        super(appId, slotId);
    }
}

package com.bytedance.msdk.adapter.baidu;

import com.bytedance.msdk.api.TTNetworkRequestInfo;

/**
 * Stand-in for GroMore's (not served) Baidu network request info.
 */
public class BaiduNetworkRequestInfo extends TTNetworkRequestInfo {
    public BaiduNetworkRequestInfo(String appId, String slotId) {
        super(appId, slotId);
    }
}

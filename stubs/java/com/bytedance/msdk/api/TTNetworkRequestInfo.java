package com.bytedance.msdk.api;

/**
 * Stand-in for GroMore's (not served) network request info: a splash request's fallback network
 * (app id and slot id).
 */
public class TTNetworkRequestInfo {
    public TTNetworkRequestInfo(String appId, String slotId) {
    }
}

package com.bx.adsdk.bean;

/**
 * Stand-in for the bx ad SDK's (not served) ad request from its campaign page, as JSON.
 */
public class JsBridgeBean {
    public String adType;
    public String requestId;
}

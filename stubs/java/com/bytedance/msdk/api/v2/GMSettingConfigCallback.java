package com.bytedance.msdk.api.v2;

/**
 * Stand-in for GroMore's (not served) callback for when its configuration is ready.
 */
public interface GMSettingConfigCallback {
    void configLoad();
}

package com.bytedance.msdk.api.v2;

/**
 * Stand-in for GroMore's (not served) privacy settings, which the app overrides.
 */
public abstract class GMPrivacyConfig {
    public boolean isCanUsePhoneState() {
        return false;
    }
}

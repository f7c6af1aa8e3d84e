package com.dhcw.sdk.manager;

/**
 * Stand-in for the dhcw ad SDK's (not served) settings; the stand-in needs none of them.
 */
public class BDAdvanceConfig {
    private static final BDAdvanceConfig INSTANCE = new BDAdvanceConfig();

    public static BDAdvanceConfig getInstance() {
        return INSTANCE;
    }

    public BDAdvanceConfig setAppName(String name) {
        return this;
    }

    public BDAdvanceConfig setDebug(boolean debug) {
        return this;
    }

    public BDAdvanceConfig enableAudit(boolean audit) {
        return this;
    }
}

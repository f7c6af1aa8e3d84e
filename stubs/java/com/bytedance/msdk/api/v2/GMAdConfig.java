package com.bytedance.msdk.api.v2;

/**
 * Stand-in for GroMore's (not served) start-up settings; the stand-in needs none of them.
 */
public class GMAdConfig {
    public static class Builder {
        /**
         * Setters drop their values here; the SDK's builder keeps them.
         */
        public Builder setAppId(String appId) { return this; }
        public Builder setAppName(String appName) { return this; }
        public Builder setConfigUserInfoForSegment(GMConfigUserInfoForSegment info) { return this; }
        public Builder setDebug(boolean debug) { return this; }
        public Builder setPublisherDid(String did) { return this; }
        public Builder setOpenAdnTest(boolean test) { return this; }
        public Builder setPangleOption(GMPangleOption option) { return this; }
        public Builder setPrivacyConfig(GMPrivacyConfig config) { return this; }
        public GMAdConfig build() { return new GMAdConfig(); }
    }
}

package com.baidu.mobads.sdk.api;

/**
 * Stand-in for Baidu's (not served) content-feed request settings; the stand-in needs none.
 */
public class CPUAdRequest {
    public static class Builder {
        /**
         * The builder keeps none of its settings, unlike Baidu's, which passes them into the
         * request.
         */
        public Builder setDownloadAppConfirmPolicy(int policy) {
            return this;
        }

        public Builder setCustomUserId(String userId) {
            return this;
        }

        public CPUAdRequest build() {
            return new CPUAdRequest();
        }
    }
}

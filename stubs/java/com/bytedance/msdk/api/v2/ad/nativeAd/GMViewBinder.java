package com.bytedance.msdk.api.v2.ad.nativeAd;

/**
 * Stand-in for GroMore's (not served) map of a self-rendered ad's views by id.
 */
public class GMViewBinder {
    public static class Builder {
        public Builder(int layoutId) {
        }

        public Builder titleId(int id) { return this; }
        public Builder descriptionTextId(int id) { return this; }
        public Builder sourceId(int id) { return this; }
        public Builder mainImageId(int id) { return this; }
        public Builder callToActionId(int id) { return this; }
        public Builder logoLayoutId(int id) { return this; }
        public Builder mediaViewIdId(int id) { return this; }
        /**
         * Ids are dropped here; the SDK's binder keeps them.
         */
        public GMViewBinder build() { return new GMViewBinder(); }
    }
}

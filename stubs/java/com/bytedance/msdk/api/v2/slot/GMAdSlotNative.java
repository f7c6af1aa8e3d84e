package com.bytedance.msdk.api.v2.slot;

import com.bytedance.msdk.api.AdmobNativeAdOptions;
import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotBaiduOption;
import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotGDTOption;

/**
 * Stand-in for GroMore's (not served) native-ad request; the stand-in needs none of its settings.
 */
public class GMAdSlotNative {
    /**
     * Setters here drop their values, ad count included; GroMore's keeps each for build().
     */
    public static class Builder {
        public Builder setGMAdSlotBaiduOption(GMAdSlotBaiduOption option) { return this; }
        public Builder setGMAdSlotGDTOption(GMAdSlotGDTOption option) { return this; }
        public Builder setAdmobNativeAdOptions(AdmobNativeAdOptions options) { return this; }
        public Builder setAdCount(int count) { return this; }
        public Builder setImageAdSize(int width, int height) { return this; }
        public GMAdSlotNative build() { return new GMAdSlotNative(); }
    }
}

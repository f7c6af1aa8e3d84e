package com.bytedance.msdk.api.v2.slot;

import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotBaiduOption;
import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotGDTOption;

/**
 * Stand-in for GroMore's (not served) interstitial request; the stand-in needs none of its
 * settings.
 */
public class GMAdSlotInterstitial {
    /**
     * Setters drop their values; GroMore's builder keeps them in the built request.
     */
    public static class Builder {
        public Builder setMuted(boolean muted) { return this; }
        public Builder setVolume(float volume) { return this; }
        public Builder setGMAdSlotBaiduOption(GMAdSlotBaiduOption option) { return this; }
        public Builder setGMAdSlotGDTOption(GMAdSlotGDTOption option) { return this; }
        public Builder setImageAdSize(int width, int height) { return this; }
        public GMAdSlotInterstitial build() { return new GMAdSlotInterstitial(); }
    }
}

package com.bytedance.msdk.api.v2;

/**
 * Stand-in for GroMore's (not served) user segment; the stand-in needs none of it.
 */
public class GMConfigUserInfoForSegment {
    public void setUserId(String userId) {
    }

    public void setGender(String gender) {
    }

    public void setChannel(String channel) {
    }

    public void setUserValueGroup(String group) {
    }
}

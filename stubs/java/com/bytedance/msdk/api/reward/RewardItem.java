package com.bytedance.msdk.api.reward;

/**
 * Stand-in for GroMore's (not served) reward of a watched video.
 */
public interface RewardItem {
    boolean rewardVerify();
}

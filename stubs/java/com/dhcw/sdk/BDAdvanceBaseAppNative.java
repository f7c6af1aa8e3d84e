package com.dhcw.sdk;

/**
 * Stand-in for the dhcw ad SDK's (not served) item that hears how the reward video it asked for
 * went. The stand-in never loads one.
 */
public abstract class BDAdvanceBaseAppNative implements BDAdvanceNativeRenderItem {
    public abstract void onADClick();

    public abstract void onReward();

    public abstract void onADClose();

    public abstract void onADShow();

    public abstract void onError(int code);

    public abstract void onSkipped();

    public abstract void onVideoComplete();
}

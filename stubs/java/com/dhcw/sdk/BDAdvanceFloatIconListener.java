package com.dhcw.sdk;

/**
 * Stand-in for the dhcw ad SDK's (not served) floating-icon ad events.
 */
public interface BDAdvanceFloatIconListener {
    void onAdShow();

    void onActivityClosed();

    void onAdClicked();

    void onAdFailed();
}

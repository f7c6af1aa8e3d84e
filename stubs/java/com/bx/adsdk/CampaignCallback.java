package com.bx.adsdk;

/**
 * Stand-in for the bx ad SDK's (not served) requests from its campaign page to the app.
 */
public class CampaignCallback {
    public void showBanner(String json) {
    }

    public void hideBanner(String json) {
    }

    public void openPage(String url, String title) {
    }

    public void onReceivedTitle(String title) {
    }

    public void showAd(String json) {
    }
}

/*
 * checkPrivacy only routes to the callback by stored consent. initPrivacy shows the consent
 * dialog; on acceptance it starts the ad SDK and the other SDKs, stores consent, and tells the
 * location SDK.
 */
package com.telmevan.weather.utils;

import android.app.Activity;
import android.text.TextUtils;

import com.amap.api.location.AMapLocationClient;
import com.telmevan.weather.AdSdkInitHelper;
import com.telmevan.weather.SdkInitManager;
import com.telmevan.weather.manager.PrivacyHelper;
import com.xy.xylibrary.utils.SaveShare;

/**
 * The main screen's privacy steps. Consent is the SaveShare "privacy" value that the splash
 * screen's dialog (PrivacyHelper) keeps, so a user who accepted there is not asked again.
 */
public class PrivacyUtils {

    public interface PrivacyCallback {
        /** Consent is given: the SDKs that ask for it are told so. */
        void checkUpdate();

        /** No consent yet: it is asked for a moment after the screen shows. */
        void showPrivacyAfterDelay();

        /** The screen may show its interstitial ad. */
        void showHomeInsertAd();
    }

    public static void checkPrivacy(Activity activity, PrivacyCallback callback) {
        // Any non-empty stored value counts as consent.
        if (TextUtils.isEmpty(SaveShare.getValue(activity, "privacy"))) {
            callback.showPrivacyAfterDelay();
        } else {
            // Location consent is reported before the ad may show.
            callback.checkUpdate();
            callback.showHomeInsertAd();
        }
    }

    /**
     * Asks for consent; once given, the SDKs start as after the splash screen's dialog.
     */
    public static void initPrivacy(Activity activity) {
        PrivacyHelper.getInstance().checkPrivacy(activity, () -> {
            AdSdkInitHelper.initAds(activity.getApplicationContext());
            SdkInitManager.getInstance().initSdks();
            // Saved after the SDKs start; any non-empty value would satisfy checkPrivacy.
            SaveShare.saveValue(activity, "privacy", "privacy");
            checkUpdate(activity);
        });
    }

    /**
     * Tells the location SDK that the user has seen and accepted the privacy terms.
     */
    public static void checkUpdate(Activity activity) {
        // Both calls are made: the first reports that the terms were shown, the second that they
        // were accepted.
        AMapLocationClient.updatePrivacyShow(activity, true, true);
        AMapLocationClient.updatePrivacyAgree(activity, true);
    }
}

/*
 * Static helpers that return device and app identity strings. The Context-based getters give an
 * empty string rather than null when nothing is available, so callers can send the results without
 * null checks.
 */
package com.xy.xylibrary.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

/**
 * Device and app facts sent with requests. Identifiers the platform gives out only with a
 * permission this app does not hold (IMEI, IMSI, MAC address) come back as "".
 */
public class Utils {

    private static final String KEY_DEVICE_ID = "device_uuid";

    /**
     * The app's own device id: a random UUID made on first use and kept in SaveShare, so it stays
     * the same until the app data is cleared.
     */
    public static synchronized String getDeniedXYTQID(Context context) {
        // synchronized on the class keeps two first-time callers from each creating and saving a
        // different UUID.
        String id = SaveShare.getValue(context, KEY_DEVICE_ID);
        // An empty stored value counts as absent, so a new id is generated and saved in its place.
        if (TextUtils.isEmpty(id)) {
            id = UUID.randomUUID().toString();
            SaveShare.saveValue(context, KEY_DEVICE_ID, id);
        }
        return id;
    }

    /**
     * IMEI needs a phone-state permission, so none is read.
     */
    public static String getDeviceId(Context context) {
        return "";
    }

    /**
     * The platform hides the hardware address from apps, so none is read.
     */
    public static String getMACAddress(Context context) {
        return "";
    }

    /**
     * Returns "" if the system gives no value.
     */
    public static String getAndroidId(Context context) {
        // Settings.Secure gives null when the value is unset, and that becomes the empty string.
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return androidId == null ? "" : androidId;
    }

    public static String getDeviceBrand() {
        // Read straight from Build, so no Context is needed.
        return Build.BRAND;
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    /**
     * IMSI needs a phone-state permission, so none is read.
     */
    public static String getIMSI(Context context) {
        return "";
    }

    /**
     * Android release, for example "14".
     */
    public static String getVersionString() {
        return Build.VERSION.RELEASE;
    }

    /**
     * This app's versionName, or "" if the package manager cannot tell.
     */
    public static String getVersion(Context context) {
        try {
            // Flag 0 asks for no extra package details, since only versionName is read. The
            // checked NameNotFoundException still has to be caught, and it is answered with an
            // empty string.
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}

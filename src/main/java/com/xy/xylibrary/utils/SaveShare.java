/*
 * Reads and writes strings in a single SharedPreferences file named save_share. Each call looks
 * the file up again rather than caching it.
 */
package com.xy.xylibrary.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Small string store in one private preferences file.
 */
public class SaveShare {

    private static final String FILE_NAME = "save_share";

    private static SharedPreferences getPreferences(Context context) {
        // Going through the application context lets any Context, including an Activity, reach the
        // same file.
        return context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Returns "" when nothing is saved under key, never null.
     */
    public static String getValue(Context context, String key) {
        String value = getPreferences(context).getString(key, "");
        // The null check keeps the never-null promise even if a stored value is null.
        return value == null ? "" : value;
    }

    /**
     * Written asynchronously; a getValue right after already sees the new value.
     */
    public static void saveValue(Context context, String key, String value) {
        getPreferences(context).edit().putString(key, value).apply();
    }
}

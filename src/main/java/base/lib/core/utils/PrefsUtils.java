/*
 * Reads and writes the app's settings in one private preferences file, always through the
 * application context so that any context reaches the same store. Missing keys read as "", false
 * or the given default. Writes use apply, which updates memory at once and saves to disk in the
 * background.
 */
package base.lib.core.utils;

import android.content.Context;
import android.content.SharedPreferences;

import common.app.util.AppHolder;

/**
 * The app's settings, in one private preferences file. The forms without a Context use the
 * running application.
 */
public class PrefsUtils {

    private static final String FILE_NAME = "prefs";

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key) {
        return prefs(context).getString(key, "");
    }

    public static void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key) {
        return prefs(context).getBoolean(key, false);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    /**
     * Needs AppHolder.init to have run, as BasicApp.onCreate does.
     */
    public static long getLong(String key, long defValue) {
        return prefs(AppHolder.getApp()).getLong(key, defValue);
    }

    public static void putLong(String key, long value) {
        prefs(AppHolder.getApp()).edit().putLong(key, value).apply();
    }

    public static void remove(Context context, String key) {
        prefs(context).edit().remove(key).apply();
    }
}

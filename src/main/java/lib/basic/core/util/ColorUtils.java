/*
 * Reads colours through the application context. Resource colours come from ContextCompat, and
 * AppTheme's colorPrimary is resolved in a theme built only for that lookup.
 */
package lib.basic.core.util;

import android.util.TypedValue;
import android.view.ContextThemeWrapper;

import androidx.core.content.ContextCompat;

import com.telmevan.weather.R;

import common.app.util.AppHolder;

/**
 * Colours of the app's resources and theme.
 */
public class ColorUtils {

    public static int getColor(int colorRes) {
        return ContextCompat.getColor(AppHolder.getApp(), colorRes);
    }

    /**
     * AppTheme's colorPrimary.
     */
    public static int getThemeColor() {
        TypedValue value = new TypedValue();
        // Wrapping the application in AppTheme makes the lookup independent of the theme the
        // application context carries. Passing true resolves references, so value.data holds the
        // final colour.
        new ContextThemeWrapper(AppHolder.getApp(), R.style.AppTheme).getTheme()
                .resolveAttribute(R.attr.colorPrimary, value, true);
        return value.data;
    }

    public static int getDividerColor() {
        return getColor(R.color.basic_divider);
    }
}

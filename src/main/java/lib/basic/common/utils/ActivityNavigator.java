/*
 * Static helpers that build Intents for app screens, the in-app browser, the camera and the
 * gallery. Plain launches go through start, which handles non-Activity contexts. Camera and album
 * need an Activity because they wait for a result.
 */
package lib.basic.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Opens the app's screens. A bundle travels as the intent's extras.
 */
public class ActivityNavigator {

    /** Request code of {@link #openCamera}, seen again in onActivityResult. */
    public static final int REQUEST_CAMERA = 1;
    /** Request code of {@link #openAlbum}. */
    public static final int REQUEST_ALBUM = 2;

    /**
     * The browser screen is named by a string, so a renamed or moved activity fails only at launch
     * time.
     */
    private static final String WEB_ACTIVITY = "com.telmevan.weather.ui.weather.WebBrowserActivity";

    public static void startActivity(Context context, Class<?> cls) {
        startActivity(context, cls, null);
    }

    public static void startActivity(Context context, Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        start(context, intent);
    }

    /**
     * Shows url in the app's own browser screen; a null or empty title leaves the page's own.
     */
    public static void openWeb(Context context, String url, String title) {
        Intent intent = new Intent().setClassName(context, WEB_ACTIVITY);
        // The extras are keyed "title" and "url", and the browser screen has to read those same
        // keys.
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        start(context, intent);
    }

    /**
     * Asks the camera app for a photo written to file.
     */
    public static void openCamera(Activity activity, File file) {
        Uri uri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file)
                : Uri.fromFile(file);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // The grant lets the camera app write its photo through the content Uri.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, REQUEST_CAMERA);
    }

    public static void openAlbum(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        activity.startActivityForResult(intent, REQUEST_ALBUM);
    }

    private static void start(Context context, Intent intent) {
        // Starting an activity from a non-Activity context, such as the Application, requires
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}

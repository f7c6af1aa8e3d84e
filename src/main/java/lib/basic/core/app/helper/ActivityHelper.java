/*
 * A singleton set of screen helpers: toasts, a list of activities that finishActivities closes in
 * one go, network and package checks, and picture files. compressImage decodes a picture twice,
 * first for its size and then at a power-of-two sample size, and writes the result to the cache
 * folder. getPathFromUri turns a picked picture's Uri into a file path that compressImage can
 * read.
 */
package lib.basic.core.app.helper;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Helpers for the app's screens: toasts, a stack of screens closed together, and picture files.
 */
public class ActivityHelper {

    private static final ActivityHelper INSTANCE = new ActivityHelper();

    /**
     * Activities added by addActivity, held until finishActivities clears the list.
     */
    private final List<Activity> activities = new ArrayList<>();

    public static ActivityHelper getInstance() {
        return INSTANCE;
    }

    public void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * The screens of this app show no progress indicator of their own, so there is nothing to set
     * up or hide.
     */
    public void init(Activity activity) {
    }

    public void hideProgress() {
    }

    /**
     * Keeps activity until finishActivities closes it together with the others kept.
     */
    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void finishActivities() {
        for (Activity activity : activities) {
            // Skips screens that are already closing, so finish is not called twice on them.
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        // The list is cleared after the loop, not during it, so the iteration stays valid.
        activities.clear();
    }

    /**
     * Whether a network connection is up.
     */
    public boolean isAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service and the lack of an active network both count as unavailable.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public boolean isAppInstalled(Context context, String packageName) {
        try {
            // Flags 0 asks for no extra details; only whether the lookup succeeds matters.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * A file of that name in the app's external pictures folder (its files folder when there is
     * none).
     */
    public File createFile(Context context, String name) {
        File dir = context.getExternalFilesDir("Pictures");
        // Falls back to internal files when external storage is not available.
        return new File(dir != null ? dir : context.getFilesDir(), name);
    }

    /**
     * Writes the picture at path, scaled down by halves while it stays at least width x height, to
     * a file named name in the app's cache folder (PNG for a ".png" name, else JPEG); null when it
     * cannot be read or written.
     */
    public File compressImage(Context context, String path, String name, int width, int height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass only reads the size into outWidth and outHeight, without allocating
        // pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = 1;
        // Doubles the sample size while the next halving still meets both minimums; for example,
        // 4000x3000 with a minimum of 1000x750 stops at 4, which gives about 1000x750.
        while (options.outWidth / (options.inSampleSize * 2) >= width
                && options.outHeight / (options.inSampleSize * 2) >= height) {
            options.inSampleSize *= 2;
        }
        // The second pass decodes the pixels at the chosen sample size.
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return null;
        }
        File file = new File(context.getCacheDir(), name);
        try (OutputStream out = new FileOutputStream(file)) {
            // Quality 80 matters only for JPEG; PNG is lossless and ignores it.
            bitmap.compress(name.endsWith(".png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 80, out);
            return file;
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * The file path behind a picked picture's Uri, or null.
     */
    public static String getPathFromUri(Context context, Uri uri) {
        if ("file".equals(uri.getScheme())) {
            // A file Uri already carries the path.
            return uri.getPath();
        }
        // Other Uris are queried for the media DATA column. Try-with-resources closes the cursor,
        // and it also accepts a null cursor.
        try (Cursor cursor = context.getContentResolver().query(uri,
                new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            // Null when the query finds no row.
            return cursor != null && cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }
}

/*
 * Checks which of the requested permissions are not yet granted. If none are missing, the callback
 * gets all the requested permissions at once; otherwise only the missing ones go to the system
 * dialog. In that case the callback is not called, and the activity or fragment handles the result
 * under the request code.
 */
package lib.basic.core.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for runtime permissions. When all are held already the callback runs at once; otherwise
 * the system asks the user and the answer arrives in the host's onRequestPermissionsResult under
 * the request code.
 */
public class PermissionUtils {

    public static final int REQUEST_CAMERA = 123;
    public static final int REQUEST_STORAGE = 233;

    public interface PermissionCallback {
        void onGranted(Activity activity, String[] permissions);
    }

    public static void requestPermissions(Activity activity, int requestCode, PermissionCallback callback, String... permissions) {
        // Example: with CAMERA granted and WRITE_EXTERNAL_STORAGE not, only the storage permission
        // is requested, under the given code.
        String[] denied = getDeniedPermissions(activity, permissions);
        if (denied == null) {
            // Passes the full requested list, not just the ones that were checked.
            callback.onGranted(activity, permissions);
        } else {
            ActivityCompat.requestPermissions(activity, denied, requestCode);
        }
    }

    public static void requestPermissions(Fragment fragment, int requestCode, PermissionCallback callback, String... permissions) {
        // requireContext throws if the fragment is not attached, before any request is made.
        String[] denied = getDeniedPermissions(fragment.requireContext(), permissions);
        if (denied == null) {
            callback.onGranted(fragment.getActivity(), permissions);
        } else {
            // Requested through the fragment, so the result goes to the fragment's own
            // onRequestPermissionsResult.
            fragment.requestPermissions(denied, requestCode);
        }
    }

    public static void requestCamera(Activity activity, PermissionCallback callback) {
        requestPermissions(activity, REQUEST_CAMERA, callback, Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public static void requestStorage(Activity activity, PermissionCallback callback) {
        requestPermissions(activity, REQUEST_STORAGE, callback, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * The permissions not held, or null when all are.
     */
    public static String[] getDeniedPermissions(Context context, String[] permissions) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        // Null, rather than an empty array, means all are granted; an empty permissions argument
        // also gives null.
        return denied.isEmpty() ? null : denied.toArray(new String[0]);
    }
}

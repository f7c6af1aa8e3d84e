/*
 * Builds and shows the dialog from one Latest record; is_compel_update decides whether the dialog
 * can be cancelled and whether a later button appears.
 */
package com.telmevan.weather.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

import com.telmevan.weather.entity.original.Latest;

/**
 * Offers a newer release: its version and notes, and a button that downloads it in the browser.
 * A compulsory update (is_compel_update 1) can't be put off: the screen closes after the download
 * starts.
 */
public class LatestHelper {

    public void showLatest(Activity activity, Latest latest) {
        // Any value but 1 counts as optional.
        boolean compel = latest.is_compel_update == 1;
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle("发现新版本 " + latest.version_name)
                .setMessage(latest.release_notes)
                .setCancelable(!compel)
                .setPositiveButton("立即更新", (dialog, which) -> {
                    // Opens source_file_url with ACTION_VIEW and leaves the download to whatever
                    // app handles it.
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(latest.source_file_url)));
                    if (compel) {
                        activity.finish();
                    }
                });
        if (!compel) {
            // A null listener still dismisses the dialog.
            builder.setNegativeButton("以后再说", null);
        }
        builder.show();
    }
}

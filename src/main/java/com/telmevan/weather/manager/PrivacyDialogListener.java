/*
 * Reacts to the buttons and links of a PrivacyDialog: onCancel dismisses the dialog, reports
 * agreement and stores the privacy value that PrivacyHelper.checkPrivacy reads, while onConfirm
 * finishes the activity, and the two link methods open their pages.
 */
package com.telmevan.weather.manager;

import android.app.Activity;

import com.telmevan.weather.ui.guide.PrivacyDialog;
import com.xy.xylibrary.utils.SaveShare;

import lib.basic.common.utils.ActivityNavigator;

class PrivacyDialogListener implements PrivacyDialog.PrivacyCallback {

    final PrivacyHelper.PrivacyCallback callback;
    final PrivacyDialog dialog;
    final Activity activity;
    final PrivacyHelper helper;

    PrivacyDialogListener(PrivacyHelper helper, Activity activity, PrivacyDialog dialog, PrivacyHelper.PrivacyCallback callback) {
        this.helper = helper;
        this.activity = activity;
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public void onPrivacyPolicyClick() {
        ActivityNavigator.openWeb(activity, "http://docs.example/privacy-v1.html",
                "隐私协议");
    }

    @Override
    public void onCancel() {
        // The stored value is what makes later checkPrivacy calls skip the dialog; it is written
        // after the callback runs.
        dialog.dismiss();
        callback.onPrivacyAgreed();
        SaveShare.saveValue(activity, "privacy", "privacy");
    }

    @Override
    public void onTermsClick() {
        ActivityNavigator.openWeb(activity, "http://docs.example/terms-v1.html",
                "用户协议");
    }

    @Override
    public void onConfirm() {
        activity.finish();
    }
}

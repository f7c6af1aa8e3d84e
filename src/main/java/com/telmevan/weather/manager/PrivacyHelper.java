/*
 * Decides whether the privacy dialog must be shown and runs it. checkPrivacy shows the first
 * dialog only while no value is stored under the privacy key, and otherwise calls onPrivacyAgreed
 * at once. Declining the first dialog swaps it for a second one whose cancel finishes the
 * activity, and confirming either dialog calls onPrivacyAgreed. Both dialogs link to the service
 * and privacy pages inside their text.
 */
package com.telmevan.weather.manager;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.telmevan.lib_basic.component.BasicDialog;
import com.telmevan.lib_basic.config.DialogConfig;
import com.telmevan.weather.R;
import com.telmevan.weather.databinding.PrivacyDialogAgainBinding;
import com.telmevan.weather.databinding.PrivacyDialogBinding;
import com.xy.xylibrary.utils.SaveShare;

import lib.basic.common.utils.ActivityNavigator;
import lib.basic.common.utils.DisplayUtils;
import lib.basic.common.utils.SpannableBuilder;
import lib.basic.common.utils.ViewUtils;

public class PrivacyHelper {

    private static PrivacyHelper instance;

    /**
     * Lazily created single instance; it holds no state of its own.
     */
    public static PrivacyHelper getInstance() {
        if (instance == null) {
            synchronized (PrivacyHelper.class) {
                if (instance == null) {
                    instance = new PrivacyHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Neither a back press nor an outside tap closes this dialog. Cancel finishes the activity,
     * and confirm continues through callback.onPrivacyAgreed.
     */
    public void showAgainDialog(Activity activity, PrivacyCallback callback) {
        DialogConfig dialogConfig = new DialogConfig();
        dialogConfig.outsideCancelable = false;
        dialogConfig.cancelable = false;
        dialogConfig.layout = R.layout.privacy_dialog_again;
        dialogConfig.radius = 12;
        // Width is 90% of the screen width, truncated: a width of 1080 gives 972.
        dialogConfig.width = (int) (DisplayUtils.getScreenWidth() * 0.9);
        ViewUtils.showDialog(activity, (dialog, v) -> {
            PrivacyDialogAgainBinding dialogAgainBinding = DataBindingUtil.bind(v);
            SpannableBuilder builder = SpannableBuilder.create(activity.getString(R.string.privacy_again_gist));
            // Both titles are appended after the string resource text, each with the same color
            // and a click span that opens its page through ActivityNavigator.openWeb.
            ViewUtils.setText(dialogAgainBinding.tvAgainGist, builder.append("《服务协议》").setForegroundColor(Color.parseColor("#FF478FF5")).setClickSpan(dialogAgainBinding.tvAgainGist, (view) -> {
                ActivityNavigator.openWeb(activity, "http://docs.example/terms.html",
                        "用户服务协议");
            }).append("《隐私政策》").setForegroundColor(Color.parseColor("#FF478FF5")).setClickSpan(dialogAgainBinding.tvAgainGist, (view) -> {
                ActivityNavigator.openWeb(activity, "http://docs.example/privacy.html",
                        "隐私保护政策");
            }).build());
            ViewUtils.setOnClickListener(dialogAgainBinding.btnCancel, (view) -> {
                dialog.dismiss();
                activity.finish();
            });
            ViewUtils.setOnClickListener(dialogAgainBinding.btnConfirm, (view) -> {
                dialog.dismiss();
                callback.onPrivacyAgreed();
            });
        }, dialogConfig);
    }

    /**
     * Replaces the first dialog with the second instead of finishing the activity, so declining
     * once leads to the second dialog rather than out of the screen.
     */
    private void onDeclineClicked(BasicDialog dialog, Activity activity, PrivacyCallback callback, View v) {
        dialog.dismiss();
        showAgainDialog(activity, callback);
    }

    /**
     * Binds the first dialog's layout: the same linked text as the second dialog but built from
     * the privacy_gist string, and a cancel button that leads to the second dialog.
     */
    private void bindPrivacyDialog(Activity activity, PrivacyCallback callback, BasicDialog dialog, View v) {
        PrivacyDialogBinding privacyDialogBinding = DataBindingUtil.bind(v);
        SpannableBuilder builder = SpannableBuilder.create(activity.getString(R.string.privacy_gist));
        ViewUtils.setText(privacyDialogBinding.tvGist, builder.append("《服务协议》").setForegroundColor(Color.parseColor("#FF478FF5")).setClickSpan(privacyDialogBinding.tvGist, (view) -> {
            ActivityNavigator.openWeb(activity, "http://docs.example/terms.html",
                    "用户服务协议");
        }).append("《隐私政策》").setForegroundColor(Color.parseColor("#FF478FF5")).setClickSpan(privacyDialogBinding.tvGist, (view) -> {
            ActivityNavigator.openWeb(activity, "http://docs.example/privacy.html",
                    "隐私保护政策");
        }).build());
        ViewUtils.setOnClickListener(privacyDialogBinding.btnCancel, (view) -> onDeclineClicked(dialog, activity, callback, view));
        ViewUtils.setOnClickListener(privacyDialogBinding.btnConfirm, (view) -> {
            // Confirm does not store the privacy value; PrivacyDialogListener.onCancel is where
            // that value is written.
            dialog.dismiss();
            callback.onPrivacyAgreed();
        });
    }

    public void checkPrivacy(Activity activity, PrivacyCallback callback) {
        // TextUtils.isEmpty treats both null and an empty string as not yet agreed.
        String privacy = SaveShare.getValue(activity, "privacy");
        if (TextUtils.isEmpty(privacy)) {
            DialogConfig dialogConfig = new DialogConfig();
            dialogConfig.outsideCancelable = false;
            dialogConfig.cancelable = false;
            dialogConfig.layout = R.layout.privacy_dialog;
            dialogConfig.radius = 12;
            dialogConfig.width = (int) (DisplayUtils.getScreenWidth() * 0.9);
            ViewUtils.showDialog(activity, (dialog, v) -> {
                bindPrivacyDialog(activity, callback, dialog, v);
            }, dialogConfig);
        } else {
            callback.onPrivacyAgreed();
        }
    }

    /**
     * Called once the user agrees or when agreement was already stored; it is never called when
     * the second dialog's cancel finishes the activity.
     */
    public interface PrivacyCallback {
        void onPrivacyAgreed();
    }

}

/*
 * Shows the app version and opens the user agreement or privacy policy in the in-app web screen,
 * each with its own title.
 */
package com.telmevan.weather.ui.mine;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.telmevan.lib_basic.component.BasicActivity;
import com.telmevan.weather.R;
import com.telmevan.weather.databinding.ActivityAboutBinding;
import com.xy.xylibrary.utils.Utils;

import lib.basic.common.utils.ActivityNavigator;
import lib.basic.common.utils.ViewUtils;

/**
 * 关于我们: the version, and the user agreement and privacy policy the first-start dialog names.
 */
public class AboutActivity extends BasicActivity {

    @Override
    public int getContentLayout() {
        return R.layout.activity_about;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolBarTitle("关于我们");
        // getBindView returns the binding for activity_about, cast here to its generated class.
        ActivityAboutBinding binding = (ActivityAboutBinding) getBindView();
        // The label is "版本号 V" followed by whatever Utils.getVersion returns.
        ViewUtils.setText(binding.versionsTv, "版本号 V" + Utils.getVersion(this));
        // Both buttons go through ActivityNavigator.openWeb; the page addresses are fixed strings
        // in this method.
        ViewUtils.setOnClickListener(binding.userAgreement, v -> ActivityNavigator.openWeb(this, "http://docs.example/terms.html", "用户服务协议"));
        ViewUtils.setOnClickListener(binding.privacyAgreement, v -> ActivityNavigator.openWeb(this, "http://docs.example/privacy.html", "隐私保护政策"));
    }
}

/*
 * MainActivity hosts the app's four bottom tabs and handles what happens at startup, on resume and
 * on back press. onCreate starts a privacy check that passes this activity as the PrivacyCallback,
 * so PrivacyUtils decides when checkUpdate, showPrivacyAfterDelay and showHomeInsertAd run.
 * onCreate also starts a version check, and its result comes back through showLatest. onResume
 * acts once on a push target stored in preferences. Two ad objects are kept in fields: an
 * interstitial built 3 s after it is requested and released in onDestroy, and a feed ad built
 * inside the quit dialog and released when either dialog button closes it.
 */
package com.telmevan.weather.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.bytedance.msdk.adapter.util.UIUtils;
import com.telmevan.lib_basic.component.BasicDialog;
import com.telmevan.weather.BottomNavActivity;
import com.telmevan.weather.R;
import com.telmevan.weather.api.CityApi;
import com.telmevan.weather.contract.MainContract;
import com.telmevan.weather.databinding.DialogMainQuitBinding;
import com.telmevan.weather.entity.original.Latest;
import com.telmevan.weather.ui.concern.ConcernFragment;
import com.telmevan.weather.ui.fortyday.FortDayWeatherFragment;
import com.telmevan.weather.ui.mine.MineOpinionActivity;
import com.telmevan.weather.ui.news.NewsFragment;
import com.telmevan.weather.ui.weather.WeatherAlertActivity;
import com.telmevan.weather.ui.weather.WeatherPagerFragment;
import com.telmevan.weather.utils.LatestHelper;
import com.telmevan.weather.utils.PrivacyUtils;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;
import com.xy.xylibrary.utils.RomUtils;
import com.xy.xylibrary.utils.SaveShare;
import com.zt.ad_library.ad.ZtFeedNativeAd;
import com.zt.ad_library.ad.ZtInterstitialAd;
import com.zt.ad_library.callback.ZtFeedNativeAdListener;
import com.zt.ad_library.callback.ZtInterstitialAdListener;

import com.xy.xylibrary.utils.Utils;
import lib.basic.common.utils.ActivityNavigator;
import lib.basic.common.utils.DisplayUtils;
import lib.basic.common.utils.FragmentFactory;
import base.lib.core.utils.PrefsUtils;
import lib.basic.common.utils.ViewUtils;

import org.salient.artplayer.MediaPlayerManager;

public class MainActivity extends BottomNavActivity implements MainContract.VersionView, PrivacyUtils.PrivacyCallback {


    /**
     * Written only by loadInterstitialAd. Each build replaces the previous instance without
     * releasing it.
     */
    private ZtInterstitialAd interstitialAd;
    /**
     * Rebuilt each time the quit dialog is bound and the quit ad unit id is non-empty. Otherwise
     * it keeps whatever instance an earlier dialog left, which may already have been released.
     */
    private ZtFeedNativeAd feedNativeAd;

    @Override
    public boolean enableNavigation() {
        return false;
    }


    @Override
    public int getMenuResId() {
        return R.menu.menu_bottom_navigation;
    }

    @Override
    public int getTransitionMode() {
        return TRANSITION_NONE;
    }

    /**
     * Callback hook from the privacy flow. It hands this activity back to PrivacyUtils, which does
     * the actual update check.
     */
    @Override
    public void checkUpdate() {
        PrivacyUtils.checkUpdate(this);
    }

    private void initPrivacy() {
        PrivacyUtils.initPrivacy(this);
    }

    /**
     * The Handler uses the Looper of the calling thread, so initPrivacy runs on that thread 3000
     * ms later. If the thread has no Looper, the constructor throws, and the catch only logs it.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void showPrivacyAfterDelay() {
        try {
            new Handler().postDelayed(this::initPrivacy, 3000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 加载插屏广告，延迟3s
     */
    public void loadInterstitialAdDelayed() {
        // The ad is built 3000 ms later on the calling thread's Looper, unless the activity is
        // destroyed by then. Each run replaces interstitialAd, and onDestroy releases only the
        // instance held at that time.
        new Handler().postDelayed(() -> {
            if (!isDestroyed()) loadInterstitialAd();
        }, 3000);
    }

    /**
     * 检查最新版本；
     */
    @Override
    public void checkLatestVersion(String channelCode, String appVer) {
        // userId stays 0 when no userId is stored. A stored value that is not a long makes
        // parseLong throw NumberFormatException.
        long userId = 0;
        if (!TextUtils.isEmpty(SaveShare.getValue(this, "userId")))
            userId = Long.parseLong(SaveShare.getValue(this, "userId"));
        CityApi.getInstance().checkLatestVersion(this, channelCode, appVer, userId);
    }

    /**
     * The dialog is 85% of the screen width, rounded: a 1080 px screen gives 918 px. Its height
     * wraps its content, and bindQuitDialog fills it in.
     */
    public void showQuitDialog() {
        ViewUtils.showDialog(this, R.layout.dialog_main_quit, (int) Math.round(DisplayUtils.getScreenWidth() * 0.85), ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL, this::bindQuitDialog);
    }


    /**
     * A new LatestHelper is created on every call, so it carries no state between version results.
     */
    @Override
    public void showLatest(Latest latest) {
        LatestHelper latestHelper = new LatestHelper();
        latestHelper.showLatest(this, latest);
    }

    // 绑定退出对话框
    private void bindQuitDialog(BasicDialog dialog, View view) {
        DialogMainQuitBinding binding = DataBindingUtil.bind(view);
        if (!TextUtils.isEmpty(RomUtils.main_quit_ad)) {
            feedNativeAd = new ZtFeedNativeAd.Builder(this)
                    .setAdUnitId(RomUtils.main_quit_ad) // 广告位id
                    .setFeedNativeAdListener(new ZtFeedNativeAdListener() {
                        @Override
                        public void onAdShow() {
                            // The placeholder image is hidden only once the ad has actually shown.
                            binding.imageEmpty.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAdDislike() {// 关闭弹窗
                            dialog.dismiss();
                        }
                    })
                    .setContainerView(binding.quitStencilAd)
                    .setCustomLayout(binding.quitContainerAd, binding.title, null, binding.image, binding.videoView, null, null, null, null, null)
                    .setWidth(UIUtils.px2dip(this, (float) (DisplayUtils.getScreenWidth() * 0.85 - DisplayUtils.dp2px(24f))))   //单位dp
                    .setImageRound(DisplayUtils.dp2px(6f), DisplayUtils.dp2px(6f), DisplayUtils.dp2px(6f), DisplayUtils.dp2px(6f))
                    .build();

        }

        // 取消
        ViewUtils.setOnClickListener(binding.btnCancel, v -> closeQuitDialog(dialog, v));
        // 确定
        ViewUtils.setOnClickListener(binding.btnQuit, v -> exitToHome(dialog, v));
    }

    private void closeQuitDialog(BasicDialog dialog, View view) {
        dialog.dismiss();
        if (feedNativeAd != null) feedNativeAd.onDestroy();
    }

    private void exitToHome(BasicDialog dialog, View view) {
        dialog.dismiss();
        if (feedNativeAd != null) feedNativeAd.onDestroy();
        goHome(this);
    }

    /**
     * Tells analytics the process is ending, then starts the launcher through ACTION_MAIN with
     * CATEGORY_HOME. The activity is not finished, so it stays alive in the background.
     */
    public static void goHome(Activity activity) {
        MobclickAgent.onKillProcess(activity);
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        activity.startActivity(intent);
    }

    /**
     * The status bar is set to light mode on every tab change. Positions 1 to 3 log an analytics
     * event. Position 0 logs nothing.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void onPageChanged(int position) {
        com.leaf.library.StatusBarUtil.setLightMode(this);
        switch (position) {
            case 1: {//点击40天天气按钮
                MobclickAgent.onEvent(this, "dh_40rtq");
                break;
            }
            case 2: {//点击关注按钮
                MobclickAgent.onEvent(this, "dh_gx");
                break;
            }
            case 3: {//点击资讯按钮
                MobclickAgent.onEvent(this, "dh_zixun");
                break;
            }

        }

    }

    /**
     * The interstitial is scheduled only when both the home insert switch and the global ad switch
     * are on.
     */
    @Override
    public void showHomeInsertAd() {
        if (RomUtils.HomeInsertAdSwitch && RomUtils.isOpenAd) {
            loadInterstitialAdDelayed();
        }
    }

    /**
     * Order on create: transparent status bar, push start notice, privacy check, then version
     * check. The version check passes the configured channel code and the current app version.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarTransparentForWindow();
        PushAgent.getInstance(this).onAppStart();
        // 检查隐私协议
        PrivacyUtils.checkPrivacy(this, this);
        checkLatestVersion(RomUtils.app_youm_code, Utils.getVersion(this));
    }

    /**
     * Only the interstitial is released here. The quit dialog's buttons release the feed ad.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (interstitialAd != null) interstitialAd.onDestroy();
    }

    /**
     * These positions match the indexes used in onPageChanged and setCurrentTab. Any position
     * outside 0 to 3 throws IndexOutOfBoundsException with an empty message.
     */
    @Override
    public Fragment createFragment(int position) {
        switch (position) {
            case 0:
                return FragmentFactory.newInstance(WeatherPagerFragment.class);
            case 1:
                return FragmentFactory.newInstance(FortDayWeatherFragment.class);
            case 2:
                return FragmentFactory.newInstance(ConcernFragment.class);
            case 3:
                return FragmentFactory.newInstance(NewsFragment.class);
        }
        throw new IndexOutOfBoundsException("");
    }

    /**
     * pushType is stored in preferences and removed right after it is read, so each stored value
     * is handled on one resume only. Values 0, missing or unknown do nothing. A non-numeric value
     * makes parseInt throw before the remove, and the catch only logs it.
     */
    @Override
    public void onResume() {
        super.onResume();
        try {
            int pushType = 0;
            if (!TextUtils.isEmpty(PrefsUtils.getString(this, "pushType")))
                pushType = Integer.parseInt(PrefsUtils.getString(this, "pushType"));
            PrefsUtils.remove(this, "pushType");
            switch (pushType) {
                case 1:
                    setCurrentTab(2);//1: 关注  2.网页  3.天气预警
                    break;
                case 2:
                    // The URL key is removed only after a page has been opened for it. An empty
                    // URL leaves nothing to remove.
                    if (!TextUtils.isEmpty(PrefsUtils.getString(this, "pushUrl"))) {
                        ActivityNavigator.openWeb(this, PrefsUtils.getString(this, "pushUrl"), null);//根据携带的Url打开网页
                        PrefsUtils.remove(this, "pushUrl");
                    }
                    break;
                case 3:
                    // The alert JSON is passed on unchanged under the same key, then cleared.
                    if (!TextUtils.isEmpty(PrefsUtils.getString(this, "alertjosn"))) {//1: 关注  2.网页  3.天气预警
                        Bundle bundle = new Bundle();
                        bundle.putString("alertjosn", PrefsUtils.getString(this, "alertjosn"));
                        ActivityNavigator.startActivity(this, WeatherAlertActivity.class, bundle);
                        PrefsUtils.remove(this, "alertjosn");
                    }
                    break;
                case 4: {
                    ActivityNavigator.startActivity(this, MineOpinionActivity.class);
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The media player gets the first chance at the back press. When it reports it handled the
     * press, no tab switch, dialog or exit follows.
     */
    @Override
    public void onBackPressed() {
        if (MediaPlayerManager.instance().backPress()) return;
        //当前页是40天天气，切换到首页。不是天气，判断开关，展示退出App弹窗；否则直接退出
        if (getCurrentPosition() == 1) {
            setCurrentTab(0);
        } else {
            if (RomUtils.isOpenAd && RomUtils.MainQuitAdSwitch) {
                showQuitDialog();
            } else {
                goHome(this);
            }
        }

    }

    /**
     * 加载插屏广告；
     */
    private void loadInterstitialAd() {
        // Uses the home insert ad unit id with an empty listener, so ad events trigger nothing
        // here.
        interstitialAd = new ZtInterstitialAd.Builder(this)
                .setAdUnitId(RomUtils.home_insert) // 广告位id
                .setInterstitialAdListener(new ZtInterstitialAdListener() {
                }) // 自定义广告监听
                .build();
    }


}

/*
 * Configures and starts the mediation ad SDK (GMMediationAdSdk) through static methods. initAds
 * calls initAdSdk, which builds a GMAdConfig with buildAdConfig and passes it to
 * GMMediationAdSdk.initialize only while the static initialized flag is false. buildAdConfig takes
 * the user ID from the saved "userId" value, falls back to getAndroidId, and fixes the segment,
 * Pangle and privacy options. initBannerSdk is a separate call that needs an Activity.
 */
package com.telmevan.weather;

import android.app.Activity;
import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.v2.GMAdConfig;
import com.bytedance.msdk.api.v2.GMConfigUserInfoForSegment;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMPangleOption;
import com.bytedance.msdk.api.v2.GMPrivacyConfig;
import com.xy.xylibrary.utils.SaveShare;

public class AdSdkInitHelper {
    private static final String GROMORE_APP_ID = "YOUR_GROMORE_APP_ID";
    /**
     * Set only after initialize returns and never cleared, so every later initAds call skips the
     * SDK.
     */
    private static boolean initialized = false; // 防止重复初始化

    public static GMAdConfig buildAdConfig(Context context) {
        GMConfigUserInfoForSegment gmConfigUserInfoForSegment = new GMConfigUserInfoForSegment();
        // isEmpty covers both a null and an empty stored value; in either case the Android ID is
        // used, and that can itself be null.
        if (!TextUtils.isEmpty(SaveShare.getValue(context,"userId"))){
            gmConfigUserInfoForSegment.setUserId(SaveShare.getValue(context,"userId"));
        }else {
            gmConfigUserInfoForSegment.setUserId(getAndroidId(context));//没有保存的用户id时使用AndroidId
        }
        // These segment fields are fixed strings, so users differ here only by ID.
        gmConfigUserInfoForSegment.setGender("unknown");
        gmConfigUserInfoForSegment.setChannel("oppo");
        gmConfigUserInfoForSegment.setUserValueGroup("oppo");


        // The publisher device ID is always the Android ID, even when the segment user ID came
        // from the saved value.
        return new GMAdConfig.Builder()
                .setAppId(GROMORE_APP_ID).setAppName("彩虹天气")
                .setConfigUserInfoForSegment(gmConfigUserInfoForSegment)//用户信息
                .setDebug(false)//测试工具开关
                .setPublisherDid(getAndroidId(context))
                .setOpenAdnTest(false)//adn测试模式开关
                .setPangleOption(new GMPangleOption.Builder()
                        .setIsPaid(false)//是否是付费用户
                        .setTitleBarTheme(1)//设置包含落地页视频广告 Activity 的标题的样式
                        .setAllowShowNotify(true)//是否允许sdk展示通知栏通知
                        .setAllowShowPageWhenScreenLock(true)//是否允许在锁屏页展示广告
                        .setDirectDownloadNetworkType(4, 3)//允许直接下载的网络状态集合
                        .setIsUseTextureView(true)//使用TextureView控件播放视频
                        .setNeedClearTaskReset()
                        .setKeywords("")//设置应用分类关键词
                        .build())
                .setPrivacyConfig(new GMPrivacyConfig() {
                    @Override
                    public boolean isCanUsePhoneState() {
                        // Only this privacy method is overridden; the others keep
                        // GMPrivacyConfig's behaviour.
                        return true;//允许SDK使用READ_PHONE_STATE权限
                    }
                })
                .build();
    }
    /**
     * @param context 建议传入全局的ApplicationContext对象
     */
    private static void initAdSdk(@NonNull Context context) {
        if (!initialized) {
            // The config is built only on this first call, so the user ID read at this moment is
            // the one the SDK keeps.
            GMMediationAdSdk.initialize(context, buildAdConfig(context));
            initialized = true;
        }
    }

    /**
     * 获取AndroidId
     *
     * @return androidid，读取失败时为null
     */
    public static String getAndroidId(Context context) {
        // Any exception is printed and swallowed, and the result stays null.
        String androidId = null;
        try {
            androidId = Settings.System.getString(context.getContentResolver(),
                    Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return androidId;
    }

    /**
     * 初始化广告相关配置
     */
    public static void initAds(Context context) {
        initAdSdk(context);
    }


    public static void initBannerSdk(Activity activity) {
        // Does not check the initialized flag and does not call initAds.
        GMMediationAdSdk.initUnityForBanner(activity);
    }
}

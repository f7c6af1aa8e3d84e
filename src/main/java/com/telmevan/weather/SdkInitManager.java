/*
 * Starts the app's third-party SDKs in a single pass through initSdks, reached via a lazily
 * created singleton. The order is the WeChat API, Umeng analytics and share platforms, Umeng push
 * with its handlers, vendor push channels, then BDManager and AdSdk. The WeChat API object is kept
 * in the public static wxApi, and a successful push registration saves the device token through
 * SaveShare under "deviceToken".
 */
package com.telmevan.weather;

import android.app.Application;
import android.os.Build;
import android.util.Log;

import com.bx.adsdk.AdSdk;
import com.telmevan.weather.ui.push.MiPushHelper;
import com.telmevan.weather.ui.push.PushMessageHandler;
import com.telmevan.weather.ui.push.PushNotificationClickHandler;
import com.dhcw.sdk.manager.BDAdvanceConfig;
import com.dhcw.sdk.manager.BDManager;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.socialize.PlatformConfig;
import com.xy.xylibrary.utils.RomUtils;
import com.xy.xylibrary.utils.SaveShare;

import common.app.util.AppHolder;

import org.android.agoo.huawei.HuaWeiRegister;
import org.android.agoo.oppo.OppoRegister;
import org.android.agoo.vivo.VivoRegister;

public class SdkInitManager {
    private static SdkInitManager instance;
    /**
     * Null until initSdks has run; each run replaces it.
     */
    public static IWXAPI wxApi;
    public static SdkInitManager getInstance() {
        // The outer check skips the lock once the instance exists; the inner one stops two threads
        // that both saw null from each creating an instance.
        if (instance == null) {
            synchronized (SdkInitManager.class) {
                if (instance == null) {
                    instance = new SdkInitManager();
                }
            }
        }
        return instance;
    }

    /**
     * Nothing here prevents a repeat call, which would create a new wxApi and run every
     * registration again.
     */
    public void initSdks(){
        //初始化微信api
        wxApi = WXAPIFactory.createWXAPI(BasicApp.appContext, "YOUR_WECHAT_APP_ID", true);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
        //友盟
        UMConfigure.init(BasicApp.appContext, "YOUR_UMENG_APP_KEY", RomUtils.app_youm_code, UMConfigure.DEVICE_TYPE_PHONE,
                "YOUR_UMENG_MESSAGE_SECRET");

        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        UMConfigure.setProcessEvent(true);
        UMConfigure.setLogEnabled(true);
        PlatformConfig.setWeixin("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET");
        PlatformConfig.setWXFileProvider("com.telmevan.weather.fileprovider");
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
        PlatformConfig.setQQFileProvider("com.telmevan.weather.fileprovider");
        //--------------------------  通知栏点击跳转
        PushAgent pushAgent = PushAgent.getInstance(BasicApp.appContext);
        // Tapped notifications go to PushNotificationClickHandler, while incoming messages go to
        // PushMessageHandler, which is set after registration.
        pushAgent.setNotificationClickHandler(new PushNotificationClickHandler());
        //注册推送服务
        pushAgent.register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                //注册成功会返回device token  保存token到 share
                SaveShare.saveValue(BasicApp.appContext,"deviceToken",deviceToken);
                Log.e("TAG", "注册成功：deviceToken：-------->  " + deviceToken);
            }
            @Override
            public void onFailure(String code, String message) {
                Log.e("TAG", "注册失败：-------->  " + "s:" + code + ",s1:" + message);
            }
        });
        //处理行为事件
        pushAgent.setMessageHandler(new PushMessageHandler());
        //注册小米推送通道
        MiPushHelper.register(BasicApp.appContext, "YOUR_MI_APP_ID", "YOUR_MI_APP_KEY");
        //注册OPPO离线通道
        OppoRegister.register(BasicApp.appContext, "YOUR_OPPO_APP_KEY", "YOUR_OPPO_APP_SECRET");
        //注册VIVO离线通道
        VivoRegister.register(BasicApp.appContext);
        //注册华为离线通道
        HuaWeiRegister.register(AppHolder.getApp());

        // BDManager is configured and started only on API 19 and above; older devices skip it and
        // go straight to AdSdk.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            BDAdvanceConfig config = BDAdvanceConfig.getInstance();
            config.setAppName("彩虹天气")
                    .setDebug(false)
                    .enableAudit(false);
            BDManager.getStance().init(BasicApp.appContext,"YOUR_BD_APP_ID");
        }

        AdSdk.setDebug(false);
        // The cast requires BasicApp.appContext to be an Application instance; any other Context
        // throws ClassCastException here, after all the earlier SDKs have started.
        AdSdk.init((Application) BasicApp.appContext,"YOUR_ADSDK_APP_ID","YOUR_ADSDK_APP_SECRET");
    }
}

/*
 * Share request body whose only constructor fills the device, OS, channel and app-version fields.
 * The weather snapshot fields (ip, weather, air, img, both temperatures, address, txt) and user_id
 * are left for the caller to set afterwards.
 */
package com.telmevan.weather.entity.body;

import android.content.Context;
import android.text.TextUtils;

import com.xy.xylibrary.utils.RomUtils;
import com.xy.xylibrary.utils.SaveShare;
import com.xy.xylibrary.utils.Utils;

public class ShareBody {
    public long user_id;  //用户编号
    public String ip;  //ip地址
    public String weather;  //天气状况
    public String air;  //空气质量
    public String img;  //天气状况对应图片
    public int max_temperature;  //最高气温
    public int min_temperature;  //最低气温
    public String address;  //详细地址
    public String txt;  //天气描述
    public String device_id;
    public String imei;
    public String oaid;
    public String mac;
    public String android_id;
    public String brand;
    public String model;
    public String imsi;
    public String os_ver;
    public String channel_code;
    public String app_ver;

    public ShareBody(Context context) {
        // A failure in any lookup skips every later assignment in this block and leaves those
        // fields null, and the exception is only printed.
        try {
            device_id = Utils.getDeniedXYTQID(context); //设备id
            String deviceImei = Utils.getDeviceId(context);
            // Unlike the login body, an empty identifier is not copied here, so imei becomes null
            // instead of an empty string.
            if (!TextUtils.isEmpty(deviceImei)){
                imei = deviceImei; //手机唯一标识
            }
            String storedOaid = SaveShare.getValue(context, "OAID");
            if (!TextUtils.isEmpty(storedOaid)){
                oaid = storedOaid; //oaid
            }
            mac = Utils.getMACAddress(context); //mac地址
            android_id = Utils.getAndroidId(context); //android id
            brand = Utils.getDeviceBrand(); //手机品牌
            model = Utils.getDeviceModel(); //手机型号
            imsi = Utils.getIMSI(context); //手机卡序列号
            os_ver = Utils.getVersionString(); //安卓版本
            channel_code = RomUtils.app_youm_code; //渠道号
            app_ver = Utils.getVersion(context); //当前软件版本
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

/*
 * Request body for fetching weather: its constructor fills device, OS, channel and app-version
 * fields and the stored user id, while the place names and coordinates are left for the caller.
 * point starts as "baidu" for every instance.
 */
package com.telmevan.weather.entity.body;

import android.content.Context;
import android.text.TextUtils;

import com.xy.xylibrary.utils.RomUtils;
import com.xy.xylibrary.utils.SaveShare;
import com.xy.xylibrary.utils.Utils;

public class WeatherInfoBody {
    public long user_id;  //用户编号
    public String point = "baidu";
    public String province_name;  //近期省名
    public String city_name;  //近期市名
    public String county_name;  //近期县名
    public String town_name;  //近期乡镇名
    public double lat;
    public double lng;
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

    public WeatherInfoBody(Context context) {
        // A single try block wraps all lookups, so an exception stops later assignments, including
        // user_id, which then stays 0.
        try {
            device_id = Utils.getDeniedXYTQID(context); //设备id
            String deviceImei = Utils.getDeviceId(context); //手机唯一标识
            // An empty identifier is skipped, so imei stays null.
            if (!TextUtils.isEmpty(deviceImei)) {
                imei = deviceImei; //imei
            }
            String storedOaid = SaveShare.getValue(context, "OAID");
            if (!TextUtils.isEmpty(storedOaid)) {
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

            // An empty or missing "userId" keeps user_id at 0, and a non-numeric value throws here
            // and is caught below.
            if (!TextUtils.isEmpty(SaveShare.getValue(context, "userId"))) {
                user_id = Long.parseLong(SaveShare.getValue(context, "userId")); //用户Id
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

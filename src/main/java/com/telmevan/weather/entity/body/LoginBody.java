/*
 * Login request body whose Context constructor fills device, OS, channel and app-version fields
 * from helper utilities and a stored preference. The no-argument constructor leaves every field at
 * its default for the caller to set. Neither constructor sets wx_codo or user_id, so the caller
 * must assign them.
 */
package com.telmevan.weather.entity.body;

import android.content.Context;
import android.text.TextUtils;

import com.xy.xylibrary.utils.RomUtils;
import com.xy.xylibrary.utils.SaveShare;
import com.xy.xylibrary.utils.Utils;

public class LoginBody {
    public String wx_codo;  //微信code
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
    public long user_id;

    public LoginBody(Context context) {
        // All lookups share one try block, so the first exception stops the rest: fields after the
        // failing call stay null and the object is still returned.
        try {
            device_id = Utils.getDeniedXYTQID(context); //设备id
            imei = Utils.getDeviceId(context); //手机唯一标识
            String storedOaid = SaveShare.getValue(context, "OAID");
            // An empty or missing stored OAID leaves oaid null rather than empty.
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
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public LoginBody() {
    }

    @Override
    public String toString() {
        // Prints every field, the device identifiers included, in declaration order, and null
        // fields appear as the text null.
        return "LoginBody{" +
                "wx_codo='" + wx_codo + '\'' +
                ", device_id='" + device_id + '\'' +
                ", imei='" + imei + '\'' +
                ", oaid='" + oaid + '\'' +
                ", mac='" + mac + '\'' +
                ", android_id='" + android_id + '\'' +
                ", brand='" + brand + '\'' +
                ", model='" + model + '\'' +
                ", imsi='" + imsi + '\'' +
                ", os_ver='" + os_ver + '\'' +
                ", channel_code='" + channel_code + '\'' +
                ", app_ver='" + app_ver + '\'' +
                ", user_id=" + user_id +
                '}';
    }
}

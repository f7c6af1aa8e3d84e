/*
 * Builds the body that reports the user's current province, city and district with coordinates. It
 * first gathers the same device and app fields as the other bodies, then the stored user id and
 * push token. Last, it copies the place names and parses the coordinate strings.
 */
package com.telmevan.weather.entity.body;

import android.content.Context;
import android.text.TextUtils;

import com.xy.xylibrary.utils.RomUtils;
import com.xy.xylibrary.utils.SaveShare;
import com.xy.xylibrary.utils.Utils;

public class UserSyncCityBody {
    public long user_id;
    public String upush_token;  //设备号
    public String province;  //省份中文名称
    public String city;  //城市中文名称
    public String county;  //县、区城市中文名称
    public double lat;  //纬度
    public double lng;  //经度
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

    public UserSyncCityBody(Context context, String province, String city, String district, String latitude, String longitude) {
        // Everything sits in one try block, so a bad user id or coordinate string stops the
        // remaining assignments. For example, a non-numeric latitude leaves both lat and lng at
        // 0.0, and the exception is only printed.
        try {
            device_id = Utils.getDeniedXYTQID(context); //设备id
            String deviceImei = Utils.getDeviceId(context); //手机唯一标识
            if (!TextUtils.isEmpty(deviceImei)){
                imei = deviceImei;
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

            if (!TextUtils.isEmpty(SaveShare.getValue(context, "userId"))) {
                user_id = Long.parseLong(SaveShare.getValue(context, "userId")); //用户Id
            }

            // If the stored value is null, the concatenation stores the four-character text null
            // instead of a null field.
            upush_token = "" + SaveShare.getValue(context, "deviceToken");
            this.province = province;
            this.city = city;
            // The district argument is stored under the county field.
            this.county = district;
            if (!TextUtils.isEmpty(latitude)) {
                // The string is parsed as a float and widened to double, and an empty string
                // leaves the coordinate at 0.0.
                lat = Float.parseFloat(latitude);
            }
            if (!TextUtils.isEmpty(longitude)) {
                lng = Float.parseFloat(longitude);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

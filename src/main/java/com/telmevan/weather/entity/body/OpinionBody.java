/*
 * Feedback request body whose Context constructor fills the same device and app fields as the
 * login body. It leaves opinion_content, contact_information, date_time and user_id for the
 * caller, and the no-argument constructor sets nothing at all.
 */
package com.telmevan.weather.entity.body;

import android.content.Context;
import android.text.TextUtils;

import com.xy.xylibrary.utils.RomUtils;
import com.xy.xylibrary.utils.SaveShare;
import com.xy.xylibrary.utils.Utils;

public class OpinionBody {
    public String opinion_content;  //问题
    public String contact_information;  //联系方式
    public String date_time;  //时间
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

    public OpinionBody(Context context){
        // One try block covers every lookup, so an exception partway through leaves the remaining
        // fields null without failing construction.
        try{
            device_id = Utils.getDeniedXYTQID(context); //设备id
            imei = Utils.getDeviceId(context); //手机唯一标识
            String storedOaid = SaveShare.getValue(context, "OAID");
            // Only a non-empty stored OAID is copied; otherwise oaid stays null.
            if (!TextUtils.isEmpty(storedOaid)){
                oaid = storedOaid; //oaid
            }
            mac = Utils.getMACAddress(context); //mac地址
            android_id = Utils.getAndroidId(context); //android id
            brand = Utils.getDeviceBrand(); //手机品牌
            model = Utils.getDeviceModel(); //手机型号
            imsi = Utils.getIMSI(context); //手机卡序列号
            os_ver = Utils.getVersionString(); //安卓版本
            channel_code= RomUtils.app_youm_code; //渠道号
            app_ver = Utils.getVersion(context); //当前软件版本
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Every field keeps its Java default: null for strings and 0 for user_id.
     */
    public OpinionBody() {
    }
}

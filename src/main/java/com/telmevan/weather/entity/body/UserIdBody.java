/*
 * Carries the user id parsed from the stored "userId" preference, or 0 when none is stored; a
 * non-numeric stored value makes the constructor throw NumberFormatException.
 */
package com.telmevan.weather.entity.body;

import android.content.Context;
import android.text.TextUtils;

import com.xy.xylibrary.utils.SaveShare;

public class UserIdBody {
    public long user_id;  //用户编号

    public UserIdBody(Context context){
        if (!TextUtils.isEmpty(SaveShare.getValue(context, "userId"))){
            user_id = Long.parseLong(SaveShare.getValue(context, "userId")); //用户Id
        }
    }

}

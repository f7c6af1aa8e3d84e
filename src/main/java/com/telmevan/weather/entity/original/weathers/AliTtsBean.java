package com.telmevan.weather.entity.original.weathers;

import io.realm.internal.m;
import io.realm.k0;

/**
 * Voice-broadcast settings sent with the weather reply. It is only handed on to the player; no
 * field of it is read here.
 */
public class AliTtsBean extends k0 {

    public AliTtsBean() {
        // Realm 代理对象需要先初始化
        if (this instanceof m) {
            ((m) this).b();
        }
    }
}

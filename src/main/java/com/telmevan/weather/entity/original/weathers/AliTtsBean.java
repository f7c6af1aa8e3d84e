/*
 * Kept as a Realm object so it is saved and reloaded with WeatherResults.ali_yun_tts; it has no
 * fields of its own.
 */
package com.telmevan.weather.entity.original.weathers;

import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;

/**
 * Voice-broadcast settings sent with the weather reply. It is only handed on to the player; no
 * field of it is read here.
 */
public class AliTtsBean extends RealmObject {

    public AliTtsBean() {
        // Realm 代理对象需要先初始化
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }
}

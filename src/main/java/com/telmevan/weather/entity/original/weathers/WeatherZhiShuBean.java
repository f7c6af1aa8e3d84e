package com.telmevan.weather.entity.original.weathers;

import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;

/**
 * One life index of the current conditions.
 */
public class WeatherZhiShuBean extends RealmObject {
    public String name;//指数名称
    public String category;//等级
    public String desc;//描述

    public WeatherZhiShuBean() {
        // Realm 代理对象需要先初始化
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Every accessor below reads its same-named field directly, with no conversion or
     * check.
     */
    public String realmGet$category() {
        return category;
    }

    public String realmGet$desc() {
        return desc;
    }

    public String realmGet$name() {
        return name;
    }
}

package com.telmevan.weather.entity.original;

import io.realm.annotations.e_2;
import io.realm.g0;
import io.realm.internal.m;
import io.realm.k0;
import io.realm.w0;

/**
 * Holds the hot and full city lists under one primaryKey string.
 */
public class CitysResults extends k0 implements w0 {

    @e_2
    public String primaryKey;
    public g0<CitysEntity> hot_citys;
    public g0<CitysEntity> all_citys;

    public CitysResults() {
        // Realm 代理对象需要先初始化
        if (this instanceof m) {
            ((m) this).b();
        }
    }

    /**
     * Both list accessors return the field itself; null stays null.
     */
    @Override
    public g0 realmGet$all_citys() {
        return all_citys;
    }

    @Override
    public g0 realmGet$hot_citys() {
        return hot_citys;
    }

    @Override
    public String realmGet$primaryKey() {
        return primaryKey;
    }

    @Override
    public void realmSet$all_citys(g0 all_citys) {
        this.all_citys = all_citys;
    }

    @Override
    public void realmSet$hot_citys(g0 hot_citys) {
        this.hot_citys = hot_citys;
    }

    @Override
    public void realmSet$primaryKey(String primaryKey) {
        this.primaryKey = primaryKey;
    }
}

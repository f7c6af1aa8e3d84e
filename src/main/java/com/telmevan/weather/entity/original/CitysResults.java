/*
 * Wraps two Realm lists of CitysEntity, hot_citys and all_citys, in one Realm object stored under
 * a String primaryKey. On plain instances the accessors pass the fields straight through, while a
 * Realm proxy overrides them to use stored data.
 */
package com.telmevan.weather.entity.original;

import io.realm.annotations.PrimaryKey;
import io.realm.RealmList;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;
import io.realm.com_telmevan_weather_entity_original_CitysResultsRealmProxyInterface;

public class CitysResults extends RealmObject implements com_telmevan_weather_entity_original_CitysResultsRealmProxyInterface {

    /**
     * Realm primary key: only one stored CitysResults exists per key value.
     */
    @PrimaryKey
    public String primaryKey;
    public RealmList<CitysEntity> hot_citys;
    public RealmList<CitysEntity> all_citys;

    /**
     * Injects the Realm object context only when this object is a proxy.
     */
    public CitysResults() {
        // Realm 代理对象需要先初始化
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public RealmList<CitysEntity> realmGet$all_citys() {
        return all_citys;
    }

    @Override
    public RealmList<CitysEntity> realmGet$hot_citys() {
        return hot_citys;
    }

    @Override
    public String realmGet$primaryKey() {
        return primaryKey;
    }

    @Override
    public void realmSet$all_citys(RealmList<CitysEntity> all_citys) {
        this.all_citys = all_citys;
    }

    @Override
    public void realmSet$hot_citys(RealmList<CitysEntity> hot_citys) {
        this.hot_citys = hot_citys;
    }

    @Override
    public void realmSet$primaryKey(String primaryKey) {
        this.primaryKey = primaryKey;
    }
}

package io.realm;

import com.telmevan.weather.entity.original.CitysEntity;

/**
 * Stand-in for Realm's generated proxy interface of CitysResults: one getter and setter per persisted
 * field.
 */
public interface com_telmevan_weather_entity_original_CitysResultsRealmProxyInterface {
    RealmList<CitysEntity> realmGet$all_citys();
    RealmList<CitysEntity> realmGet$hot_citys();
    String realmGet$primaryKey();
    void realmSet$all_citys(RealmList<CitysEntity> all_citys);
    void realmSet$hot_citys(RealmList<CitysEntity> hot_citys);
    void realmSet$primaryKey(String primaryKey);
}

package io.realm;

import com.telmevan.weather.entity.original.CitysEntity;

/**
 * Stand-in for Realm's generated proxy interface of CitysEntity: one getter and setter per persisted
 * field.
 */
public interface com_telmevan_weather_entity_original_CitysEntityRealmProxyInterface {
    String realmGet$city_id();
    String realmGet$city_name();
    String realmGet$lat();
    String realmGet$lng();
    RealmList<CitysEntity> realmGet$primarycity_data();
    String realmGet$primarycity_id();
    void realmSet$city_id(String city_id);
    void realmSet$city_name(String city_name);
    void realmSet$lat(String lat);
    void realmSet$lng(String lng);
    void realmSet$primarycity_data(RealmList<CitysEntity> primarycity_data);
    void realmSet$primarycity_id(String primarycity_id);
}

package io.realm;

import com.telmevan.weather.entity.original.weathers.WeatherResults;

/**
 * Stand-in for Realm's generated proxy interface of City: one getter and setter per persisted
 * field.
 */
public interface com_telmevan_weather_entity_original_CityRealmProxyInterface {
    String realmGet$city();
    String realmGet$city_id();
    String realmGet$city_name();
    String realmGet$district();
    int realmGet$index();
    boolean realmGet$isRemind();
    String realmGet$lat();
    String realmGet$lng();
    String realmGet$locateAddress();
    String realmGet$primarycity_id();
    String realmGet$province();
    WeatherResults realmGet$weatherResults();
    void realmSet$city(String city);
    void realmSet$city_id(String city_id);
    void realmSet$city_name(String city_name);
    void realmSet$district(String district);
    void realmSet$index(int index);
    void realmSet$isRemind(boolean isRemind);
    void realmSet$lat(String lat);
    void realmSet$lng(String lng);
    void realmSet$locateAddress(String locateAddress);
    void realmSet$primarycity_id(String primarycity_id);
    void realmSet$province(String province);
    void realmSet$weatherResults(WeatherResults weatherResults);
}

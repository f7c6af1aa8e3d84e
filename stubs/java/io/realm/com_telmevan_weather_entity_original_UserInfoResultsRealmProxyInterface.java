package io.realm;

/**
 * Stand-in for Realm's generated proxy interface of UserInfoResults: one getter and setter per persisted
 * field.
 */
public interface com_telmevan_weather_entity_original_UserInfoResultsRealmProxyInterface {
    String realmGet$channel_code();
    String realmGet$create_time();
    int realmGet$day_gold();
    String realmGet$device_id();
    int realmGet$gold();
    String realmGet$mobile();
    String realmGet$name();
    String realmGet$update_time();
    long realmGet$user_id();
    int realmGet$user_status();
    String realmGet$wx_img();
    String realmGet$wx_openid();
    String realmGet$wx_unionid();
    void realmSet$channel_code(String channel_code);
    void realmSet$create_time(String create_time);
    void realmSet$day_gold(int day_gold);
    void realmSet$device_id(String device_id);
    void realmSet$gold(int gold);
    void realmSet$mobile(String mobile);
    void realmSet$name(String name);
    void realmSet$update_time(String update_time);
    void realmSet$user_id(long user_id);
    void realmSet$user_status(int user_status);
    void realmSet$wx_img(String wx_img);
    void realmSet$wx_openid(String wx_openid);
    void realmSet$wx_unionid(String wx_unionid);
}

package io.realm;

/**
 * Stand-in for Realm's generated proxy interface of CitysResults (the name the entity classes implement):
 * one getter and setter per persisted field.
 */
public interface w0 {
    g0 realmGet$all_citys();
    g0 realmGet$hot_citys();
    String realmGet$primaryKey();
    void realmSet$all_citys(g0 all_citys);
    void realmSet$hot_citys(g0 hot_citys);
    void realmSet$primaryKey(String primaryKey);
}

package io.realm.internal;

/**
 * Stand-in for Realm's object-proxy interface. The entity constructors call
 * realm$injectObjectContext() on proxies only; this store keeps plain objects, so no class
 * implements it.
 */
public interface RealmObjectProxy {
    void realm$injectObjectContext();
}

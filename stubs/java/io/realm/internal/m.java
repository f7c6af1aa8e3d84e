package io.realm.internal;

/**
 * Stand-in for Realm's object-proxy interface. The entity constructors call b() on proxies only;
 * this store keeps plain objects, so no class implements it.
 */
public interface m {
    void b();
}

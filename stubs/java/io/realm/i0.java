package io.realm;

/**
 * Stand-in for Realm's model marker interface (RealmModel), under the name the app calls.
 */
public interface i0 {
}

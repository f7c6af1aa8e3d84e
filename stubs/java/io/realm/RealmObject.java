package io.realm;

/**
 * Stand-in for Realm's object base class. An object is managed while it sits in the
 * object store; new objects and copies are unmanaged.
 */
public abstract class RealmObject implements RealmModel {
    /**
     * The store holding this object, or null when the object is unmanaged. Transient, so neither
     * Gson nor the store's file format saves it.
     */
    transient ObjectStore store;

    /**
     * Removes this object from its store. Links to it from other stored objects become null, and
     * lists drop it. Throws IllegalStateException when the object is unmanaged.
     */
    public void deleteFromRealm() {
        ObjectStore owner = store;
        if (owner == null) {
            // Realm throws IllegalArgumentException for an unmanaged object, not
            // IllegalStateException.
            throw new IllegalStateException("Only a stored object can be deleted.");
        }
        owner.delete(this);
    }
}

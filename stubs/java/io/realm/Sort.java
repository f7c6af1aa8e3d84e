package io.realm;

/**
 * Stand-in for Realm's sort order enum.
 */
public enum Sort {
    ASCENDING,
    DESCENDING
}

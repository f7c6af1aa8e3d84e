package io.realm;

/**
 * RealmList under the name the catalogue entities use.
 */
public class g0<E> extends RealmList<E> {
}

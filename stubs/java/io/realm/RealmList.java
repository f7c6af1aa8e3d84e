package io.realm;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Stand-in for Realm's list of linked objects or values: a plain list that Gson fills and the
 * object store copies.
 */
public class RealmList<E> extends ArrayList<E> {
    public RealmList() {
    }

    public RealmList(Collection<? extends E> items) {
        super(items);
    }
}

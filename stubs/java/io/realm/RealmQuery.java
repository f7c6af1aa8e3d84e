package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

/**
 * Stand-in for Realm's query builder. Conditions are joined with AND, and field names are the
 * entity's Java field names. The query runs when findFirst or findAll is called and returns the
 * store's own instances.
 */
public class RealmQuery<E> {
    private final ObjectStore store;
    private final Class<E> type;
    private final List<Predicate<Object>> conditions = new ArrayList<>();

    RealmQuery(ObjectStore store, Class<E> type) {
        this.store = store;
        this.type = type;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        // A value of a different type from the field's never matches here, whereas Realm throws
        // IllegalArgumentException for the mismatch.
        return condition(fieldName, fieldValue -> Objects.equals(fieldValue, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return condition(fieldName, fieldValue -> Objects.equals(fieldValue, value));
    }

    public RealmQuery<E> notEqualTo(String fieldName, String value) {
        return condition(fieldName, fieldValue -> !Objects.equals(fieldValue, value));
    }

    /** The first stored match, or null when nothing matches. */
    public E findFirst() {
        List<E> rows = store.find(type, this::matches, 1);
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** Every stored match, in insertion order. */
    public RealmResults<E> findAll() {
        // Realm results follow later writes; this list stays as it was found.
        return new RealmResults<>(type, store.find(type, this::matches, Integer.MAX_VALUE));
    }

    private RealmQuery<E> condition(String fieldName, Predicate<Object> test) {
        Field field = ObjectStore.field(type, fieldName);
        conditions.add(row -> test.test(ObjectStore.read(field, row)));
        return this;
    }

    private boolean matches(Object row) {
        for (Predicate<Object> condition : conditions) {
            if (!condition.test(row)) {
                return false;
            }
        }
        return true;
    }
}

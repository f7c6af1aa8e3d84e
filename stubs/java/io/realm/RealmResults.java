package io.realm;

import java.lang.reflect.Field;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Stand-in for Realm's query results: a read-only list of the stored objects that matched, taken
 * when the query ran.
 */
public class RealmResults<E> extends AbstractList<E> {
    private final Class<E> type;
    private final List<E> rows;

    RealmResults(Class<E> type, List<E> rows) {
        this.type = type;
        this.rows = rows;
    }

    @Override
    public E get(int index) {
        return rows.get(index);
    }

    @Override
    public int size() {
        return rows.size();
    }

    /**
     * Returns new results ordered by the named field. Nulls come first in ascending order, and
     * rows with equal values keep their order.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        Field field = ObjectStore.field(type, fieldName);
        Comparator<Comparable> natural = Comparator.nullsFirst(Comparator.naturalOrder());
        // Values that are not Comparable throw ClassCastException once two rows are compared,
        // whereas Realm throws IllegalArgumentException for a field it can't sort.
        Comparator<E> order = (a, b) -> natural.compare(
                (Comparable) ObjectStore.read(field, a), (Comparable) ObjectStore.read(field, b));
        List<E> sorted = new ArrayList<>(rows);
        sorted.sort(sortOrder == Sort.DESCENDING ? order.reversed() : order);
        return new RealmResults<>(type, sorted);
    }
}

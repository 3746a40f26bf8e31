// Stand-in for the Realm library (io.realm.RealmResults): a snapshot list of query results.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/** Read-only list of the stored objects a query found, in store order. */
public class RealmResults<E extends RealmObject> extends AbstractList<E> {

    private final List<E> objects;

    RealmResults(List<E> objects) {
        this.objects = objects;
    }

    @Override
    public E get(int location) {
        return objects.get(location);
    }

    @Override
    public int size() {
        return objects.size();
    }

    /** Nulls sort first in ascending order, as in Realm. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        String[] path = fieldName.split("\\.");
        Comparator<E> order = Comparator.comparing(object -> {
            List<Object> values = new ArrayList<>();
            RealmQuery.values(object, path, 0, values);
            return values.isEmpty() ? null : (Comparable) values.get(0);
        }, Comparator.nullsFirst(Comparator.naturalOrder()));
        List<E> sorted = new ArrayList<>(objects);
        sorted.sort(sortOrder == Sort.DESCENDING ? order.reversed() : order);
        return new RealmResults<>(sorted);
    }

    /** Deletes every object of these results from the store; needs a write transaction. */
    public boolean deleteAllFromRealm() {
        Realm.checkWrite();
        if (objects.isEmpty()) {
            return false;
        }
        Realm.remove(objects);
        objects.clear();
        return true;
    }
}

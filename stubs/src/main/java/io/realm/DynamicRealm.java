// Stand-in for the Realm library (io.realm.DynamicRealm): the store as seen by a migration, classes addressed by name.
package io.realm;

import java.util.ArrayList;

/** Only created by Realm.getDefaultInstance() for a migration, inside the write lock. */
public class DynamicRealm {

    private final RealmSchema schema;

    DynamicRealm() {
        synchronized (Realm.TABLES) {
            schema = new RealmSchema(Realm.TABLES.keySet());
        }
    }

    public RealmSchema getSchema() {
        return schema;
    }

    /** Deletes every stored object of the class with this simple name. */
    public void delete(String className) {
        synchronized (Realm.TABLES) {
            for (Class<?> clazz : Realm.TABLES.keySet()) {
                if (clazz.getSimpleName().equals(className)) {
                    Realm.remove(new ArrayList<>(Realm.TABLES.get(clazz)));
                }
            }
        }
    }

    public void deleteAll() {
        Realm.clear();
    }
}

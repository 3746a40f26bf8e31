// Stand-in for the Realm library (io.realm.RealmObject): base class of the objects the in-memory store keeps.
package io.realm;

import java.util.Collections;

public abstract class RealmObject {

    // True while the object is held in the store.
    transient boolean managed;

    /** Removes this object from the store; needs a write transaction. */
    public void deleteFromRealm() {
        Realm.remove(Collections.singletonList(this));
    }
}

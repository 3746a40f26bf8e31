// Stand-in for the Realm library (io.realm.RealmList): a to-many link, a plain list in memory.
package io.realm;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> {

    public RealmList() {
    }
}

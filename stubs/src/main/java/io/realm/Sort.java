// Stand-in for the Realm library (io.realm.Sort): sort direction.
package io.realm;

public enum Sort {
    ASCENDING,
    DESCENDING
}

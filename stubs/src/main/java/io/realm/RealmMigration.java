// Stand-in for the Realm library (io.realm.RealmMigration): run when the store opens with a higher schema version.
package io.realm;

public interface RealmMigration {

    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}

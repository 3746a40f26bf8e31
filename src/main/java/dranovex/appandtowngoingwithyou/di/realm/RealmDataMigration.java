/*
 * Brings a Realm database stored under an older schema version up to date, one version step at a
 * time, through the editable schema that DynamicRealm exposes. The steps are cumulative: each
 * block tests oldVersion < n, so a file at version 3 runs the blocks for 4, 5 and 6 in that order,
 * and one at version 0 runs all of them. Most steps first check that a class exists; the fare
 * steps create and remove classes unconditionally.
 */
package dranovex.appandtowngoingwithyou.di.realm;

import io.realm.DynamicRealm;
import io.realm.FieldAttribute;
import io.realm.RealmMigration;
import io.realm.RealmSchema;

public class RealmDataMigration implements RealmMigration {
    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {

        // DynamicRealm exposes an editable schema
        RealmSchema schema = realm.getSchema();

        if(oldVersion == 0){
            if (schema.contains("DataCacheInfoDataSource")) {
                schema.get("DataCacheInfoDataSource").addField("id", String.class, FieldAttribute.PRIMARY_KEY);
            }
        }
        if(oldVersion < 2){
            if (schema.contains("Zone")) {
                // Primitive double fields are required, so existing Zone rows receive 0 for both.
                schema.get("Zone")
                        .addField("centerLatitude", double.class)
                        .addField("centerLongitude", double.class);
            }
            // latitude and longitude are dropped and re-added as nullable Double, which changes
            // their type but discards every stored coordinate; the other new numeric fields are
            // boxed types, so existing rows get null for them.
            if (schema.contains("TripPointEntity")) {
                schema.get("TripPointEntity")
                        .addField("locationAccuracy", Double.class)
                        .addField("speed", Double.class)
                        .addField("bearing", Float.class)
                        .addField("acceleration", Double.class)
                        .addField("detectedActivity", String.class)
                        .addField("nsat", Integer.class)
                        .removeField("latitude")
                        .removeField("longitude")
                        .addField("latitude", Double.class)
                        .addField("longitude", Double.class);
            }
        }

        if(oldVersion < 3){
            schema.create("FareEntity")
                    .addField("name", String.class)
                    .addField("price", String.class)
                    .addField("url", String.class);
            schema.create("FareTypeEntity")
                    .addField("name", String.class)
                    .addRealmListField("fares",schema.get("FareEntity"));
        }

        // A file at version 2 passes the previous block too, so the first fare classes are created
        // there and then replaced here; any stored fare rows are lost.
        if(oldVersion < 4){
            // Fare entities are recreated with localized fields
            schema.remove("FareTypeEntity");
            // FareTypeEntity, whose list field points at FareEntity, is removed first, so
            // FareEntity is no longer referenced when it goes.
            schema.remove("FareEntity");
            schema.create("FareEntity")
                    .addField("nameEn", String.class).addField("nameFr", String.class)
            .addField("price", String.class)
                    .addField("urlEn", String.class).addField("urlFr", String.class);
            schema.create("FareTypeEntity")
                    .addField("city", String.class)
                    .addField("nameEn", String.class)
                    .addField("nameFr", String.class)
                    .addRealmListField("fares",schema.get("FareEntity"));
        }

        if(oldVersion < 5){
            // The new city fields are nullable strings, so other stored rows keep their data. The
            // cached city data below is cleared, so that it is fetched again with its city.
            if (schema.contains("DataCacheInfoDataSource")) {
                realm.delete("DataCacheInfoDataSource");
                realm.delete("Zone");
                schema.get("DataCacheInfoDataSource").addField("city", String.class);
            }

            if (schema.contains("AgencyEntity")) {
                realm.delete("AgencyEntity");
                schema.get("AgencyEntity").addField("city", String.class);
            }

            if (schema.contains("TicketOfficeEntity")) {
                realm.delete("TicketOfficeEntity");
                schema.get("TicketOfficeEntity").addField("ticketOfficeCity", String.class);
            }
        }

        if(oldVersion < 6){
            if (schema.contains("AuthUserInitialInfoEntity")) {
                // behaviourConsent is a primitive boolean, so existing users read as false; name
                // is a nullable string and starts as null.
                schema.get("AuthUserInitialInfoEntity").addField("behaviourConsent", boolean.class);
                schema.get("AuthUserInitialInfoEntity").addField("name", String.class);
            }

        }
    }
}

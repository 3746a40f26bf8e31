package dranovex.appandtowngoingwithyou;

import com.karumi.rosie.application.RosieApplication;

import java.util.Arrays;
import java.util.List;

import dranovex.appandtowngoingwithyou.di.AppAndTownApplicationModule;
import dranovex.appandtowngoingwithyou.di.realm.RealmDataMigration;
import io.realm.Realm;
import io.realm.RealmConfiguration;

/**
 * The application: its Dagger object graph comes from AppAndTownApplicationModule, and the cache is
 * a Realm at the schema version that RealmDataMigration migrates to.
 */
public class AppAndTownApplication extends RosieApplication {

    private static final long REALM_SCHEMA_VERSION = 6;

    @Override
    public void onCreate() {
        super.onCreate();
        Realm.init(this);
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder()
                .schemaVersion(REALM_SCHEMA_VERSION)
                .migration(new RealmDataMigration())
                .build());
    }

    @Override
    protected List<Object> getApplicationModules() {
        return Arrays.asList((Object) new AppAndTownApplicationModule());
    }
}

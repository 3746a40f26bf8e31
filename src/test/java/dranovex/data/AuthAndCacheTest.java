package dranovex.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.Context;
import android.preference.PreferenceManager;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import dranovex.appandtowngoingwithyou.api.ApiParams;
import dranovex.appandtowngoingwithyou.auth.GoingWithYouApiAuthInfo;
import dranovex.appandtowngoingwithyou.buildconfig.AppBuildConfig;
import dranovex.appandtowngoingwithyou.di.realm.RealmDataMigration;
import dranovex.appandtowngoingwithyou.preferences.BooleanPreference;
import dranovex.data.apirest.ApiConnection;
import dranovex.data.apirest.apiservices.TaxisService;
import dranovex.data.cache.GetCachedData;
import dranovex.data.cache.SaveCachedData;
import dranovex.data.entities.DataCacheInfoDataSource;
import dranovex.data.entities.fares.FareTypeEntity;
import dranovex.data.repository.app.AppRepository;
import dranovex.domain.apiparams.DomainApiParams;
import dranovex.domain.auth.ApiAuthInfo;
import dranovex.domain.buildconfig.DomainBuildConfig;
import dranovex.domain.data.FareType;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import restserver.TransitServer;

/**
 * The login that the API interceptor does before the first request and again on a revoked token, and
 * the rule that picks the Realm copy or the server: the copy is used only when the app's own download
 * date (internal cache) is strictly after the zone's date from the server and no initial info is due.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AuthAndCacheTest {

    private static TransitServer server;
    private Graph graph;
    private ApiAuthInfo apiAuthInfo;
    private GetCachedData getCachedData;
    private Realm realm;

    @BeforeClass
    public static void startServer() {
        server = TransitServer.start(0);
        System.setProperty("app.server.url", server.getUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty("app.server.url");
    }

    @Before
    public void setUp() {
        graph = Graph.ofApp();
        apiAuthInfo = graph.get(ApiAuthInfo.class);
        getCachedData = graph.get(GetCachedData.class);
        realm = Realm.getDefaultInstance();
    }

    @After
    public void tearDown() {
        realm.close();
    }

    @Test
    public void interceptorLogsInBeforeFirstRequestAndAgainOnRevokedToken() {
        TaxisService taxis = graph.get(ApiConnection.class).baseRequest().create(TaxisService.class);
        apiAuthInfo.setLatlng(45.55, -73.70);

        // No session yet: the request logs in first, keeps the token and the initial info, and is sent with it.
        assertEquals(2, taxis.loadTaxis("Vellmont").toBlocking().single().size());
        String token = getCachedData.getAuthToken();
        assertFalse(token.isEmpty());
        assertFalse(apiAuthInfo.needInitialInfoUpdate());
        assertEquals("Vellmont", graph.get(ApiConnection.class).getCurrentCity());
        assertNotNull(getCachedData.getInternalDataCacheZone(realm));

        // A session is kept: no new login.
        taxis.loadTaxis("Norhaven").toBlocking().single();
        assertEquals(token, getCachedData.getAuthToken());

        // Revoked token: the 401 brings one login more, its token is stored and the request is retried.
        graph.get(SaveCachedData.class).saveToken("revoked");
        assertEquals(2, taxis.loadTaxis("Vellmont").toBlocking().single().size());
        assertNotEquals("revoked", getCachedData.getAuthToken());
        assertNotEquals(token, getCachedData.getAuthToken());
    }

    /** The app opening a store of an older schema version keeps the session stored there. */
    @Test
    public void upgradeOfAnOlderStoreKeepsTheSession() {
        Graph.startSession(graph);
        String token = getCachedData.getAuthToken();
        ReflectionHelpers.setStaticField(Realm.class, "schemaVersion", 4L);
        Realm.getDefaultInstance().close();
        assertEquals(token, getCachedData.getAuthToken());
    }

    @Test
    public void faresComeFromRealmOnlyWhileOwnDownloadIsAfterServerDate() throws Exception {
        AppRepository repository = graph.get(AppRepository.class);
        Graph.startSession(graph);
        long now = System.currentTimeMillis();
        List<String> fromServer = Arrays.asList("Single tickets", "Passes");

        // No download of ours yet: from the server, then stored in Realm and stamped with our download date.
        setServerFaresDate(new Date(now - 3_600_000));
        assertEquals(fromServer, names(repository.getFareTypes()));
        markCachedFares();
        assertEquals("cached", names(repository.getFareTypes()).get(0));

        // The server's date is after our download: from the server again.
        markCachedFares();
        setServerFaresDate(new Date(now + 3_600_000));
        assertEquals(fromServer, names(repository.getFareTypes()));

        // Our download is after the server's date but the initial info is due: from the server.
        markCachedFares();
        setServerFaresDate(new Date(now - 3_600_000));
        apiAuthInfo.setNeedInitialInfoUpdate(true);
        assertEquals(fromServer, names(repository.getFareTypes()));
    }

    private void setServerFaresDate(Date date) {
        DataCacheInfoDataSource info = new DataCacheInfoDataSource();
        info.setFaresDateTime(date);
        realm.beginTransaction();
        getCachedData.getCurrentZone(realm).setDataCacheInfo(info);
        realm.commitTransaction();
    }

    private void markCachedFares() {
        realm.beginTransaction();
        realm.where(FareTypeEntity.class).findFirst().setNameEn("cached");
        realm.commitTransaction();
    }

    private static List<String> names(List<FareType> fares) {
        List<String> names = new ArrayList<>();
        for (FareType fare : fares) {
            names.add(fare.getNameEn());
        }
        return names;
    }

    /**
     * Builds objects as the app's Dagger graph does: the @Inject constructor with its dependencies, then
     * the @Inject fields of the class and its superclasses; one instance per type. Interfaces and the
     * qualified preference are bound as the app's modules bind them.
     */
    public static final class Graph {

        private final Map<Class<?>, Object> instances = new HashMap<>();
        private final Map<Class<?>, Class<?>> bindings = new HashMap<>();

        /** An empty Realm and preferences, and the app's bindings of the domain interfaces. */
        public static Graph ofApp() {
            Context context = RuntimeEnvironment.getApplication();
            Realm.init(context);
            Realm.setDefaultConfiguration(new RealmConfiguration.Builder().schemaVersion(6)
                    .migration(new RealmDataMigration()).build());
            try (Realm realm = Realm.getDefaultInstance()) {
                realm.beginTransaction();
                realm.deleteAll();
                realm.commitTransaction();
            }
            Graph graph = new Graph().bind(Context.class, context)
                    .bind(DomainBuildConfig.class, AppBuildConfig.class)
                    .bind(DomainApiParams.class, ApiParams.class);
            return graph.bind(ApiAuthInfo.class, new GoingWithYouApiAuthInfo(graph.get(GetCachedData.class),
                    new BooleanPreference(PreferenceManager.getDefaultSharedPreferences(context), "need_initial_info_update")));
        }

        /** A first request, so that a session and a current zone (Vellmont) are stored. */
        public static void startSession(Graph graph) {
            graph.get(ApiAuthInfo.class).setLatlng(45.55, -73.70);
            graph.get(ApiConnection.class).baseRequest().create(TaxisService.class).loadTaxis("Vellmont").toBlocking().single();
        }

        public Graph bind(Class<?> type, Object instance) {
            instances.put(type, instance);
            return this;
        }

        public Graph bind(Class<?> type, Class<?> implementation) {
            bindings.put(type, implementation);
            return this;
        }

        public <T> T get(Class<T> type) {
            Object instance = instances.get(type);
            if (instance == null) {
                instance = bindings.containsKey(type) ? get(bindings.get(type)) : create(type);
                instances.put(type, instance);
            }
            return type.cast(instance);
        }

        private Object create(Class<?> type) {
            try {
                Constructor<?> constructor = null;
                for (Constructor<?> candidate : type.getDeclaredConstructors()) {
                    if (candidate.isAnnotationPresent(Inject.class) || constructor == null && candidate.getParameterCount() == 0) {
                        constructor = candidate;
                    }
                }
                Object[] arguments = new Object[constructor.getParameterCount()];
                for (int i = 0; i < arguments.length; i++) {
                    arguments[i] = get(constructor.getParameterTypes()[i]);
                }
                constructor.setAccessible(true);
                Object instance = constructor.newInstance(arguments);
                instances.put(type, instance);
                for (Class<?> c = type; c != Object.class; c = c.getSuperclass()) {
                    for (Field field : c.getDeclaredFields()) {
                        if (field.isAnnotationPresent(Inject.class)) {
                            field.setAccessible(true);
                            field.set(instance, get(field.getType()));
                        }
                    }
                }
                return instance;
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot build " + type.getName(), e);
            }
        }
    }
}

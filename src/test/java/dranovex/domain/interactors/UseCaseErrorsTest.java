/*
 * Runs SchedulesUseCase's stop search through UseCaseCall and checks what reaches the callbacks.
 * The test server starts once for the class, and its URL goes into the app.server.url system
 * property until the class ends. The test searches three times: through the REST repository for a
 * name the server knows, for one it doesn't, and through a repository subclass that throws as if
 * offline. searchStops starts each call and then keeps idling the main looper until a callback has
 * stored its result.
 */
package dranovex.domain.interactors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.karumi.rosie.domain.usecase.UseCaseCall;
import com.karumi.rosie.domain.usecase.UseCaseHandler;
import com.karumi.rosie.domain.usecase.annotation.Success;
import com.karumi.rosie.domain.usecase.callback.OnSuccessCallback;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.net.UnknownHostException;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import dranovex.data.AuthAndCacheTest.Graph;
import dranovex.data.apirest.respositories.TransitRestRepository;
import dranovex.data.entities.mappers.TransitDataMapper;
import dranovex.data.factories.TransitFactory;
import dranovex.domain.data.Stop;
import dranovex.domain.errors.AppErrorFactory;
import dranovex.domain.errors.ConnectionError;
import dranovex.domain.errors.DataNotFoundError;
import dranovex.domain.interactors.schedules.SchedulesUseCase;
import dranovex.domain.repositories.TransitRepository;
import restserver.TransitServer;
import rx.exceptions.Exceptions;

/**
 * A use case run as the presenters run it (UseCaseCall on a UseCaseHandler with the AppErrorFactory),
 * over the REST repository and the stand-in server: results reach the success callback, failures
 * become the domain errors the screens tell apart.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UseCaseErrorsTest {

    private static TransitServer server;

    @BeforeClass
    public static void startServer() {
        server = TransitServer.start(0);
        // Set in @BeforeClass so it is in place before any test builds its graph.
        System.setProperty("app.server.url", server.getUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        // Cleared so later test classes in the same JVM do not see this server's URL.
        System.clearProperty("app.server.url");
    }

    @Test
    public void stopSearchDeliversStopsOrTheDomainError() throws Exception {
        Graph graph = Graph.ofApp().bind(TransitRepository.class, TransitRestRepository.class);
        Graph.startSession(graph);
        SchedulesUseCase useCase = graph.get(SchedulesUseCase.class);

        // A callback stores either a list or an error object; if the search failed, this cast
        // throws ClassCastException.
        List<?> stops = (List<?>) searchStops(useCase, "Centre");
        assertEquals("Centre-Ville", ((Stop) stops.get(0)).getName());

        // The server finds nothing: the repository's DataNotFoundException on an empty list.
        assertTrue(searchStops(useCase, "zzz") instanceof DataNotFoundError);

        // No network: the blocking call rethrows the UnknownHostException wrapped in a RuntimeException.
        TransitRepository offline = new TransitRestRepository(graph.get(TransitFactory.class), graph.get(TransitDataMapper.class)) {
            @Override
            public List<Stop> getSearchedStops(String searchedText) {
                throw Exceptions.propagate(new UnknownHostException("api.routehelper.example"));
            }
        };
        // A plain Graph with the anonymous repository bound as an instance; no session is started
        // because that repository throws before reaching the network.
        SchedulesUseCase offlineUseCase = new Graph().bind(TransitRepository.class, offline).get(SchedulesUseCase.class);
        assertTrue(searchStops(offlineUseCase, "Centre") instanceof ConnectionError);
    }

    private static Object searchStops(SchedulesUseCase useCase, String text) throws InterruptedException {
        // A one-element array because the anonymous callback and the lambda can only capture
        // effectively final locals; it stays null until a callback fires.
        final Object[] result = new Object[1];
        new UseCaseCall(useCase, new UseCaseHandler(new AppErrorFactory()), new AtomicBoolean(true))
                .useCaseName(SchedulesUseCase.USE_CASE_GET_SEARCHED_STOPS)
                .args(text)
                .onSuccess(new OnSuccessCallback() {
                    @Success
                    public void onStops(List<Stop> stops) {
                        result[0] = stops;
                    }
                })
                .onError(error -> {
                    result[0] = error;
                    return true;
                })
                .execute();
        // Up to 500 rounds of idling the main looper plus a 20 ms sleep, about 10 seconds; if no
        // callback fires, null is returned and the instanceof checks fail.
        for (int i = 0; i < 500 && result[0] == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return result[0];
    }
}

package dranovex.appandtowngoingwithyou;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;

import restserver.TransitServer;

/**
 * What a test of the program's jobs starts from: the REST stand-in on a free loopback port with the app pointed at it,
 * and none of an earlier test's state (see ProgramStartTest.freshProcess).
 */
public abstract class JobTest {

    static TransitServer server;

    @BeforeClass
    public static void startServer() {
        server = TransitServer.start(0);
        System.setProperty("app.server.url", server.getUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void freshStart() throws Exception {
        ProgramStartTest.freshProcess();
    }
}

package dranovex.appandtowngoingwithyou;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;

import java.util.TimeZone;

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

    /**
     * Midday on the device and at the stand-in (which keeps the JVM's zone), whenever the test runs, so that the routes
     * run and their times compare. Each test class has a JVM of its own; call it before the stand-in starts.
     */
    static void middayOnTheDevice() {
        long utcMinutes = System.currentTimeMillis() / 60000 % (24 * 60);
        long offset = (12 * 60 - utcMinutes + 36 * 60) % (24 * 60) - 12 * 60;
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%s%02d:%02d", offset < 0 ? "-" : "+",
                Math.abs(offset) / 60, Math.abs(offset) % 60)));
    }

    @Before
    public void freshStart() throws Exception {
        ProgramStartTest.freshProcess();
    }
}

/*
 * Gives tests one shared BrokerServer and ways to wait on the app's HTTP calls. server() starts it
 * on a free port once and sets broker.origin on every call. answered() reads the running and
 * queued call counts of HttpRequest.client's dispatcher. waitFor and waitForAnswers poll between
 * idles of Robolectric's main looper, so posted callbacks run; waitForAnswersQueued polls without
 * idling.
 */
package testing;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import broker.BrokerServer;

import c.e.a.HttpRequest;

import java.util.function.BooleanSupplier;

/** The stub server, started once per test JVM, and waiting on the app's asynchronous work. */
public final class Broker {

    /**
     * Once started, this class never stops or replaces it, so its state lasts for the JVM.
     */
    private static BrokerServer server;

    /** Starts the stub server (once) and points the app at it through broker.origin. */
    public static synchronized BrokerServer server() {
        if (server == null) {
            try {
                // Port 0 binds a free loopback port, and origin() reports whichever port was
                // picked.
                server = BrokerServer.start(0);
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        }
        // Set on every call, not only at start, so a test that changed the property gets it back.
        System.setProperty("broker.origin", server.origin());
        return server;
    }

    /** Runs the main looper until condition holds (requests answer on OkHttp's threads). */
    public static void waitFor(BooleanSupplier condition) {
        // On timeout the AssertionError fails the test instead of letting it hang.
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            // idle() runs the tasks now queued on the main looper, so callbacks posted there can
            // change what the condition reads.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // One more idle after the condition holds runs anything posted along with the answer that
        // made it true.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Whether every request the app sent has been answered (its callback has returned). */
    public static boolean answered() {
        return HttpRequest.client.getDispatcher().getRunningCallCount() + HttpRequest.client.getDispatcher().getQueuedCallCount() == 0;
    }

    /**
     * Waits (up to 10 s) until every request the app sent is answered, without running the main
     * looper: what the answers posted stays queued.
     */
    public static void waitForAnswersQueued() {
        long end = System.currentTimeMillis() + 10000;
        // Unlike waitFor, this gives up silently after 10 s and returns, so the caller's checks
        // see whatever state is there.
        while (!answered() && System.currentTimeMillis() < end) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Runs the main looper until every request the app sent is answered and what the answers posted has run. */
    public static void waitForAnswers() {
        waitFor(Broker::answered);
    }
}

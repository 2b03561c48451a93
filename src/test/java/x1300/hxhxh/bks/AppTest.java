/*
 * Points BookApplication.http_url at a local BackendServer on a free port and stops that server
 * after each test. The helpers sleep in real time so the server's threads can answer, then move
 * the main looper's clock so the posted answers are handled.
 */
package x1300.hxhxh.bks;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import backend.BackendServer;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

/** Each test has a backend stand-in of its own; console holds what it prints. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected final ByteArrayOutputStream console = new ByteArrayOutputStream();
    protected BackendServer backend;

    @Before
    public void startBackend() throws Exception {
        // Frames come only as the clock moves on, so the endless splash scroll can't keep the looper busy.
        ShadowChoreographer.setPaused(true);
        // Flag 0 starts each test with the guest login offered.
        startBackend(0);
    }

    protected void startBackend(int guestFlag) throws Exception {
        // Stops any server already running, so a test can call this again to restart with another
        // flag.
        stopBackend();
        // Port 0 lets the system choose a free port; the autoflushing PrintStream makes console
        // grow as soon as a line is printed.
        backend = new BackendServer(0, guestFlag, new PrintStream(console, true));
        BookApplication.http_url = "http://127.0.0.1:" + backend.getPort();
    }

    @After
    public void stopBackend() {
        if (backend != null) {
            backend.stop();
        }
    }

    /** Moves the main looper's clock on (answers arrive there) until the condition holds. */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; !condition.getAsBoolean(); i++) {
            // At most 500 rounds, about ten seconds of real sleep, before the test fails.
            assertTrue("timed out", i < 500);
            Thread.sleep(20);
            idle(20);
        }
    }

    protected static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    protected static void waitForToast(String text) throws InterruptedException {
        waitFor(() -> ShadowToast.showedToast(text));
    }

    /** The class name of the activity that the activity started last. */
    protected static String next(Activity activity) {
        // Robolectric removes the intent it returns, so a second call reads the next start; if
        // nothing was started this gives null and a NullPointerException.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle(50);
    }
}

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

/** Runs each test against a backend stand-in of its own; its console is kept in console. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected final ByteArrayOutputStream console = new ByteArrayOutputStream();
    protected BackendServer backend;

    @Before
    public void startBackend() throws Exception {
        // Frames come only as the clock moves on, so the endless splash scroll can't keep the looper busy.
        ShadowChoreographer.setPaused(true);
        startBackend(0);
    }

    protected void startBackend(int guestFlag) throws Exception {
        if (backend != null) {
            backend.stop();
        }
        backend = new BackendServer(0, guestFlag, new PrintStream(console, true));
        BookApplication.http_url = "http://127.0.0.1:" + backend.getPort();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** Runs the main looper, where the backend's answers arrive, until the condition holds. */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }

    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}

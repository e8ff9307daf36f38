package zj.health.patient;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import hospital.server.HospitalServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the app's tests: the stand-in hospital server runs for each test, and the helpers start
 * screens and wait for replies the way the app gets them.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    protected HospitalServer server;

    public interface Condition {
        boolean holds() throws Exception;
    }

    @Before
    public void startServer() throws Exception {
        server = HospitalServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Runs the main looper until the condition holds; fails after about 10 s of real time (the
     * clock that the app sees only moves when a test moves it).
     */
    public static void waitFor(Condition condition) throws Exception {
        // 1000 rounds of a 10 ms sleep give about 10 s, plus the time the idles and checks take.
        for (int i = 0; i < 1000; i++) {
            // Runs the tasks posted so far, replies included, before each check.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.holds()) {
                return;
            }
            // Real time passes here for the threads outside the main looper, such as the network.
            Thread.sleep(10);
        }
        fail("condition not met in 10 s");
    }

    public static <T extends Activity> T start(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Starts the screen that the given one asked for last, as the system would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from) throws Exception {
        // This takes the intent off the list of started screens, so each started screen is taken
        // once.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen was started", intent);
        // Only an intent that names its class can be started here; an implicit one has no
        // component.
        Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return start(cls, intent);
    }
}

/*
 * Checks GcmRegistrar.init against a local RegistrationServer, which records the app names posted
 * to it. The registrar finds the server through the gcm.server.url system property. The setup
 * method starts the server and sets the property before each test, and the teardown method clears
 * the property and stops the server afterwards. The tests read the shared preference file "reg",
 * key "reg", as the registration flag. In the tests that flag is 0 when offline or after a failed
 * post, and 1 once registration has started.
 */
package tcking.github.com.giraffeplayer.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GcmRegistrarTest {

    private final RegistrationServer server = new RegistrationServer();

    @Before
    public void startServer() throws Exception {
        server.start();
        // The second test shows that the registrar honours this property on every init, since it
        // switches it between a dead port and this server.
        System.setProperty("gcm.server.url", server.url());
    }

    @After
    public void stopServer() {
        System.clearProperty("gcm.server.url");
        server.stop();
    }

    @Test
    public void initRegistersOnlyOnlineAndOnlyOnce() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        ConnectivityManager connectivity =
                (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The online network info is saved before it is cleared, so it can be restored later in
        // the same test.
        NetworkInfo online = connectivity.getActiveNetworkInfo();

        shadowOf(connectivity).setActiveNetworkInfo(null);
        GcmRegistrar.init(activity, "reg", "Video Player");
        // Offline, init still writes the flag, as 0, and does so synchronously, since it is read
        // straight after the call.
        assertEquals(0, activity.getSharedPreferences("reg", 0).getInt("reg", -1));
        waitMillis(300);
        // The 300 ms pause gives any background post time to arrive, so an empty list means
        // nothing was sent.
        assertTrue(server.appNames().isEmpty());

        shadowOf(connectivity).setActiveNetworkInfo(online);
        GcmRegistrar.init(activity, "reg", "Video Player");
        // Online, the flag is already 1 when init returns, even though the post itself happens
        // asynchronously.
        assertEquals(1, activity.getSharedPreferences("reg", 0).getInt("reg", -1));
        // Polls for up to about 5 seconds, 250 rounds of 20 ms, and stops early once the post
        // arrives.
        for (int i = 0; i < 250 && server.appNames().isEmpty(); i++) {
            waitMillis(20);
        }
        assertEquals(List.of("Video Player"), server.appNames());

        // A third init with the flag at 1 must not post again; the list still holds a single name
        // after the wait.
        GcmRegistrar.init(activity, "reg", "Video Player");
        waitMillis(300);
        assertEquals(List.of("Video Player"), server.appNames());
    }

    @Test
    public void aRegistrationThatFailsIsTriedAgain() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        // Binding to port 0 picks a free port. Closing the socket straight after reading its port
        // leaves a local address that refuses connections.
        ServerSocket closed = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
        System.setProperty("gcm.server.url", "http://127.0.0.1:" + closed.getLocalPort() + "/");
        closed.close();

        GcmRegistrar.init(activity, "reg", "Video Player");
        // The loop waits for the flag to read 0. A failed post leaves registration marked as not
        // done, even if init set it to 1 first.
        for (int i = 0; i < 250 && activity.getSharedPreferences("reg", 0).getInt("reg", -1) != 0; i++) {
            waitMillis(20);
        }
        assertEquals(0, activity.getSharedPreferences("reg", 0).getInt("reg", -1));

        System.setProperty("gcm.server.url", server.url());
        // Because the failure left the flag at 0, this init tries again and reaches the working
        // server.
        GcmRegistrar.init(activity, "reg", "Video Player");
        for (int i = 0; i < 250 && server.appNames().isEmpty(); i++) {
            waitMillis(20);
        }
        assertEquals(List.of("Video Player"), server.appNames());
        assertEquals(1, activity.getSharedPreferences("reg", 0).getInt("reg", -1));
    }

    /**
     * The sleep lets the registrar's background thread run. idle() then executes whatever it
     * posted to the main looper, so results become visible to the test.
     */
    private static void waitMillis(long millis) throws InterruptedException {
        Thread.sleep(millis);
        shadowOf(Looper.getMainLooper()).idle();
    }
}

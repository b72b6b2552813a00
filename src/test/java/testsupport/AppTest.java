package testsupport;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.util.HelperFunctions;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Base of the tests that run the real application. Robolectric makes a new Application per test
 * but keeps the app's static state: it is reset here after each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    @After
    public void resetStatics() throws Exception {
        HelperFunctions.setLastToggleTime(0L);
        Field instance = LocalBroadcastManager.class.getDeclaredField("mInstance");
        instance.setAccessible(true);
        instance.set(null, null);
    }
}

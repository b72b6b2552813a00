/*
 * Checks that SdkFactory picks its Kotlin random implementation from the SDK level. A default run
 * expects the JDK 8 thread-local class, and a run with SDK_INT forced to 33 expects the fallback
 * class. Both tests compare class names as strings.
 */
package zenvador;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Build;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/**
 * The plain Application class keeps the app's own startup code out of these tests.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SdkFactoryTest {
    @Test
    public void sdk35GetsModernRandom() {
        assertEquals("kotlin.random.jdk8.PlatformThreadLocalRandom", new SdkFactory().defaultPlatformRandom().getClass().getName());
    }

    // Another instrumentation setting gives a fresh sandbox, so the SDK level is read anew.
    @Test
    @Config(instrumentedPackages = "zenvador")
    public void sdkBelow34GetsLegacyRandom() {
        // ReflectionHelpers overwrites the static final SDK_INT inside this sandbox only, so other
        // tests still see the configured level.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 33);
        assertEquals("kotlin.random.FallbackThreadLocalRandom", new SdkFactory().defaultPlatformRandom().getClass().getName());
    }
}

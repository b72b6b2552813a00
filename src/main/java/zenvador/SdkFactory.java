/*
 * Chooses the Random implementation that kotlin.random uses by default, based on the Android SDK
 * level. SdkVersion reads that level once by reflection, when the class is first used.
 * defaultPlatformRandom returns the platform-backed generator when the level is unknown or is at
 * least UPSIDE_DOWN_CAKE, and the fallback generator below that.
 */
package zenvador;

import android.os.Build;

import kotlin.internal.jdk7.JDK7PlatformImplementations;
import kotlin.random.FallbackThreadLocalRandom;
import kotlin.random.Random;
import kotlin.random.jdk8.PlatformThreadLocalRandom;

public class SdkFactory extends JDK7PlatformImplementations {
    public static final class SdkVersion {
        // Android SDK level read by reflection; null when unavailable or not positive
        public static final Integer sdkInt;

        static {
            Integer level;
            try {
                // Catching Throwable means that where this class or field is missing, sdkInt is
                // null instead of the class failing to load.
                Object value = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
                level = value instanceof Integer ? (Integer) value : null;
            } catch (Throwable unused) {
                level = null;
            }
            sdkInt = (level != null && level.intValue() > 0) ? level : null;
        }
    }

    @Override
    public final Random defaultPlatformRandom() {
        Integer level = SdkVersion.sdkInt;
        // An unknown level, for example when not running on Android, also selects
        // PlatformThreadLocalRandom.
        return (level == null || level.intValue() >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) ? new PlatformThreadLocalRandom() : new FallbackThreadLocalRandom();
    }
}

package zenvador;

import kotlin.internal.jdk7.JDK7PlatformImplementations;
import kotlin.random.FallbackThreadLocalRandom;
import kotlin.random.Random;

public class SdkFactory extends JDK7PlatformImplementations {
    public static final class SdkVersion {
        // Android SDK level read by reflection; null when unavailable or not positive
        public static final Integer sdkInt;

        static {
            Integer num;
            try {
                Object obj = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
                num = obj instanceof Integer ? (Integer) obj : null;
            } catch (Throwable unused) {
                num = null;
            }
            // A non-positive level is treated as unknown, the same as a reflection failure.
            sdkInt = (num != null && (num.intValue() > 0 ? 1 : 0) != 0) ? num : null;
        }
    }

    @Override
    public final Random defaultPlatformRandom() {
        Integer num = SdkVersion.sdkInt;
        // An unknown SDK level selects the modern implementation. Only a known level below 34 gets
        // the legacy one.
        return (num == null || num.intValue() >= 34) ? new kotlin.random.jdk8.PlatformThreadLocalRandom() : new FallbackThreadLocalRandom();
    }
}

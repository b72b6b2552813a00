package checks;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin null checks under the names some files call: m3.Intrinsics's, and two more handing on to kotlin.jvm.internal.Intrinsics. */
public final class NullChecks extends m3.Intrinsics {
    public static void checkParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}

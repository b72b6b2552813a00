package m3;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin null checks under the names some files call; each hands on to kotlin.jvm.internal.Intrinsics. */
public final class a_2 {
    public static void e(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void h(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void i(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void o(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}

/*
 * Function1 over String that ignores its argument and returns Unit; the shared INSTANCE fits
 * wherever a String callback must be supplied but nothing should happen.
 */
package app.listeners;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoOpStringCallback extends Lambda<Unit> implements Function1<String, Unit> {

    public static final NoOpStringCallback INSTANCE = new NoOpStringCallback();

    public NoOpStringCallback() {
        super(1);
    }

    public Unit invoke(String it) {
        // A null argument still throws here, since the Kotlin-side parameter is non-null.
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }
}

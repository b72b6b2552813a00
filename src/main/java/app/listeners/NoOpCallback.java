/*
 * Function0 that does nothing and returns Unit; the stateless INSTANCE can be shared wherever a
 * callback is required.
 */
package app.listeners;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** No-op {@link Function0}. */
public final class NoOpCallback extends Lambda<Unit> implements Function0<Unit> {

    public static final NoOpCallback INSTANCE = new NoOpCallback();

    public NoOpCallback() {
        // Arity zero matches Function0.
        super(0);
    }

    public Unit invoke() {
        return Unit.INSTANCE;
    }
}

/*
 * A shared one-argument function that ignores its argument and returns Unit, passed where a
 * failure callback is required but no action is wanted.
 */
package ads;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpStringAction extends Lambda implements Function1 {
    public static final NoOpStringAction INSTANCE = new NoOpStringAction();

    @Override
    public final Object invoke(Object it) {
        return Unit.INSTANCE;
    }

    public NoOpStringAction() {
        super(1);
    }
}

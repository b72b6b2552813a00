/*
 * Context with no elements, shared through instance: plus returns the other context unchanged, get
 * yields null, minusKey returns itself and fold returns the initial value without calling the
 * operation.
 */
package coroutine;

import kotlin.jvm.functions.Function2;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class EmptyCoroutineContext implements CoroutineContext, Serializable {

    /**
     * Other code detects emptiness by comparing against this instance with ==, so this object must
     * be the one used.
     */
    public static final EmptyCoroutineContext instance = new EmptyCoroutineContext();


    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        Intrinsics.checkNotNullParameter(context,"context");
        return context;
    }

    @Override
    public final <E extends Element> E get(Key<E> key) {
        Intrinsics.checkNotNullParameter(key,"key");
        return null;
    }

    @Override
    public final int hashCode() {
        // The hash code is constant, since this context holds nothing that could vary it.
        return 0;
    }

    @Override
    public final CoroutineContext minusKey(Key<?> key) {
        Intrinsics.checkNotNullParameter(key,"key");
        return this;
    }

    @Override
    public final <R> R fold(R initial,Function2<? super R,? super Element,? extends R> operation) {
        return initial;
    }

    @Override
    public final String toString() {
        return "EmptyCoroutineContext";
    }

}

/*
 * Key base class that keeps a cast function and the topmost key of its chain. When the given base
 * key is itself an AbstractCoroutineContextKey, its topmostKey is reused, so a key built on B,
 * which is built on plain key A, ends with topmostKey A.
 */
package coroutine;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public abstract class AbstractCoroutineContextKey<B extends CoroutineContext.Element, E extends B> implements CoroutineContext.Key<E> {

    public final Function1<CoroutineContext.Element, E> safeCast;
    public final CoroutineContext.Key<?> topmostKey;

    public AbstractCoroutineContextKey(CoroutineContext.Key<B> baseKey,Function1<? super CoroutineContext.Element,? extends E> safeCast) {
        Intrinsics.checkNotNullParameter(baseKey,"baseKey");

        this.safeCast = (Function1<CoroutineContext.Element, E>)(Function1)safeCast;
        this.topmostKey = baseKey instanceof AbstractCoroutineContextKey ?((AbstractCoroutineContextKey)baseKey).topmostKey : baseKey;
    }
}

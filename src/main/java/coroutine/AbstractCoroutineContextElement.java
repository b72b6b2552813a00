/*
 * Base class for a context element that is also a one-entry context. It stores a key and answers
 * get and minusKey by comparing against that key through ElementOps. It merges with another
 * context through ElementOps.plus.
 */
package coroutine;

import kotlin.jvm.functions.Function2;

public abstract class AbstractCoroutineContextElement implements CoroutineContext.Element {
    public final CoroutineContext.Key<?> key;

    public AbstractCoroutineContextElement(CoroutineContext.Key<?> key) {
        this.key = key;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return Element.ElementOps.plus(this,context);
    }

    @Override
    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return Element.ElementOps.get(this,key);
    }

    @Override
    public final CoroutineContext.Key<?> getKey() {
        return key;
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return Element.ElementOps.minusKey(this,key);
    }

    @Override
    public final <R> R fold(R initial,Function2<? super R,? super CoroutineContext.Element,? extends R> operation) {
        // There is exactly one entry, so the operation runs once, with the initial value and this
        // element.
        return operation.invoke(initial,this);
    }
}

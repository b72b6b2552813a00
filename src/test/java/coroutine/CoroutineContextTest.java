/*
 * Checks the Java coroutine context types against Kotlin's CoroutineContext rules: plus merges
 * elements by key, get finds an element by key, fold walks elements left to right, and minusKey
 * removes one. Elements are Named instances under three distinct keys. names() folds a context
 * into the concatenation of its names, so element order can be asserted as a plain string.
 */
package coroutine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class CoroutineContextTest {
    /**
     * Each anonymous subclass is a separate key object, so the three never collide although they
     * share a type.
     */
    static final CoroutineContext.Key<Named> A = new CoroutineContext.Key<Named>() {};
    static final CoroutineContext.Key<Named> B = new CoroutineContext.Key<Named>() {};
    static final CoroutineContext.Key<Named> C = new CoroutineContext.Key<Named>() {};

    static class Named extends AbstractCoroutineContextElement {
        final String name;

        Named(CoroutineContext.Key<?> key, String name) {
            super(key);
            this.name = name;
        }
    }

    /**
     * Takes the shared interceptor key, which the tests below expect plus to keep at the end of
     * any combined context.
     */
    static final class Interceptor extends Named implements ContinuationInterceptor {
        Interceptor() {
            super(ContinuationInterceptor.InterceptorKey.instance, "i");
        }

        public <T> Continuation<T> interceptContinuation(Continuation<? super T> continuation) {
            // Hands the continuation back unchanged; these tests use the interceptor only for its
            // key and name.
            return (Continuation<T>) continuation;
        }

        public void releaseInterceptedContinuation(Continuation<?> continuation) {
        }
    }

    static String names(CoroutineContext context) {
        // The cast assumes every element is Named; an element of another class would throw
        // ClassCastException.
        return context.fold("", (acc, element) -> acc + ((Named) element).name);
    }

    @Test
    public void combinesLooksUpFoldsAndRemoves() {
        Named a = new Named(A, "a"), b = new Named(B, "b"), c = new Named(C, "c");
        CoroutineContext abc = a.plus(b).plus(c);
        assertEquals("abc", names(abc));
        assertSame(b, abc.get(B));
        assertSame(a, a.plus(EmptyCoroutineContext.instance));
        // The right side wins for an equal key, and the interceptor stays last.
        Named a2 = new Named(A, "A");
        // a2 shares key A with a, so a is dropped and a2 appended on the right: abc plus A gives
        // bcA, not Abc.
        assertEquals("bcA", names(abc.plus(a2)));
        assertSame(a2, abc.plus(a2).get(A));
        assertEquals("abci", names(new Interceptor().plus(abc)));
        // b plus the interceptor is b then i; adding a places it before the interceptor, giving
        // bai, not bia.
        assertEquals("bai", names(b.plus(new Interceptor()).plus(a)));
        // minusKey drops one element; an absent key gives the same context back.
        assertEquals("ac", names(abc.minusKey(B)));
        // Removing A and then B leaves one element, and that element itself is returned, not a
        // wrapper holding it.
        assertSame(c, abc.minusKey(A).minusKey(B));
        CoroutineContext ab = a.plus(b);
        assertSame(ab, ab.minusKey(C));
        // Removing the only element yields the shared empty instance.
        assertSame(EmptyCoroutineContext.instance, a.minusKey(A));
        assertNull(ab.get(C));
        assertNull(EmptyCoroutineContext.instance.get(A));
        // Folding an empty context never calls the operation, so the initial value comes back
        // unchanged.
        assertEquals("x", EmptyCoroutineContext.instance.fold("x", (acc, element) -> acc + "?"));
    }
}

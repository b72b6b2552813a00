/*
 * Context element that can wrap a continuation and later release a wrapped one;
 * InterceptorKey.instance is the shared key used to look such an element up.
 */
package coroutine;

public interface ContinuationInterceptor extends CoroutineContext.Element {
    <T> Continuation<T> interceptContinuation(Continuation<? super T> continuation);
    void releaseInterceptedContinuation(Continuation<?> continuation);
    static final class InterceptorKey implements Key<ContinuationInterceptor> {
        public static final InterceptorKey instance = new InterceptorKey();
    }
}

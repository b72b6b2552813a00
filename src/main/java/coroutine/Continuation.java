/*
 * Callback that receives a result object through resumeWith and reports its context.
 */
package coroutine;

public interface Continuation<T> {
    void resumeWith(Object obj);
    CoroutineContext getContext();
}

/*
 * Saves and restores the thread-local state of the ThreadContextElements in a coroutine context
 * around code that runs on a thread. countThreadElements precomputes what updateThreadContext
 * needs. updateThreadContext returns a state that must be handed back to restoreThreadContext with
 * the same context. That state is the sentinel, one element's own saved value, or a ThreadState
 * holding several.
 */
package coroutine.context

import kotlinx.coroutines.ThreadContextElement
import kotlin.coroutines.CoroutineContext

/**
 * Returned by updateThreadContext when the context has no thread elements, and checked by
 * reference in restoreThreadContext.
 */
public val NO_THREAD_ELEMENTS: Symbol = Symbol("NO_THREAD_ELEMENTS", 7)

internal fun restoreThreadContext(context: CoroutineContext, oldState: Any) {
    // The sentinel means no element was updated, so there is nothing to restore.
    if (oldState === NO_THREAD_ELEMENTS) return
    if (oldState is ThreadState) {
        // Restore the elements in reverse order of their update
        for (i in oldState.elements.indices.reversed()) {
            // Each element gets back the value it returned itself, stored at the same index.
            oldState.elements[i]!!.restoreThreadContext(context, oldState.values[i])
        }
        return
    }
    // Otherwise the state belongs to the first thread context element of the context
    val element = context.fold(
        null,
        { found: ThreadContextElement<*>?, contextElement: CoroutineContext.Element ->
            found ?: contextElement as? ThreadContextElement<*> })
    (element as ThreadContextElement<Any?>).restoreThreadContext(context, oldState)
}

// Folds to the single thread context element itself, or to the number of elements when there are several
private val countAll = fun(count: Any?, element: CoroutineContext.Element): Any? {
    if (element is ThreadContextElement<*>) {
        // Example with elements A, B and C: the fold goes 0 → A → 2 → 3.
        val inCount = count as? Int
        val total = inCount ?: 1
        return if (total == 0) element else total + 1
    }
    return count
}

internal fun countThreadElements(context: CoroutineContext): Any {
    return context.fold(0, countAll)!!
}

internal fun updateThreadContext(context: CoroutineContext, oldState: Any?): Any? {
    var oldState = oldState
    if (oldState == null) {
        // A null state means the count wasn't precomputed.
        oldState = countThreadElements(context)
    }
    if (oldState === 0) return NO_THREAD_ELEMENTS
    // A non-Int count is the only thread element itself, so it's updated directly.
    if (oldState !is Int) {
        return (oldState as ThreadContextElement<Any?>).updateThreadContext(context)
    }
    // The arrays are sized by the count. Elements fill them in context order, which the restore
    // walks in reverse.
    return context.fold(
        ThreadState(context, oldState),
        { state: ThreadState, element: CoroutineContext.Element ->
            if (element is ThreadContextElement<*>) {
                val threadElement = element as ThreadContextElement<Any?>
                // The state's own context is passed, which is the context given to
                // updateThreadContext.
                state.values[state.index] = threadElement.updateThreadContext(state.context)
                state.elements[state.index++] = threadElement
            }
            return@fold state
        })
}

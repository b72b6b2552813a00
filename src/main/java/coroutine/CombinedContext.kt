/*
 * Stores a coroutine context as a chain that leans left: each node holds one element plus
 * everything added before it. Lookup, removal and counting walk this chain iteratively or
 * recursively, and minusKey collapses the chain when only one element remains. Equality ignores
 * order, comparing size and membership, and hashCode sums the element hashes, which also ignores
 * order.
 */
package coroutine

import java.io.Serializable
import coroutine.CoroutineContext.Element
import coroutine.CoroutineContext.Key

internal class CombinedContext(
    private val left: CoroutineContext,
    private val element: Element
) : CoroutineContext, Serializable {

    override fun <E : Element> get(key: Key<E>): E? {
        var cur = this
        while (true) {
            // Searching starts at the most recently added element, so its match is returned first.
            cur.element[key]?.let { return it }
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                // The innermost left is not a CombinedContext, so its own get finishes the search.
                return next[key]
            }
        }
    }

    /**
     * Folding the left side first hands elements to operation in the order they were added.
     */
    override fun <R> fold(initial: R, operation: (R, Element) -> R): R =
        operation(left.fold(initial, operation), element)

    override fun plus(context: CoroutineContext): CoroutineContext =
        CoroutineContext.CoroutineContextOps.plus(this, context)

    override fun minusKey(key: Key<*>): CoroutineContext {
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            // When nothing was removed the same instance is returned, avoiding a new allocation.
            newLeft === left -> this
            newLeft === EmptyCoroutineContext.instance -> element
            else -> CombinedContext(newLeft, element)
        }
    }

    private fun size(): Int {
        // Starts at 2 to count this node's element and the innermost left; for example, ((a, b),
        // c) gives 3.
        var size = 2
        var cur = left
        while (true) {
            if (cur is CombinedContext) {
                size++
                cur = cur.left
            } else {
                return size
            }
        }
    }

    private fun contains(element: Element): Boolean {
        return get(element.key) == element
    }

    // True when every element of the given context is also present here
    private fun containsAll(context: CombinedContext): Boolean {
        var cur = context
        while (true) {
            if (!contains(cur.element)) return false
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                return contains(next as Element)
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        // Equal sizes plus containment of every element in the other context means both hold the
        // same elements.
        return this === other || other is CombinedContext && other.size() == size() && other.containsAll(this)
    }

    override fun hashCode(): Int = left.hashCode() + element.hashCode()

    override fun toString(): String {
        return "[" + fold("") { acc, element ->
            if (acc.isEmpty()) "$element" else "$acc, $element"
        } + "]"
    }
}

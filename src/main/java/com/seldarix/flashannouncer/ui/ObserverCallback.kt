/*
 * Adapts a Kotlin function into a LiveData Observer: each changed value is passed to the wrapped
 * function, and equality and hash code both go by that function.
 */
package com.seldarix.flashannouncer.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ObserverCallback<T>(
    val function: Function1<T, *>
) : Observer<T>, FunctionAdapter {
    /**
     * Equal to any Observer that is also a FunctionAdapter wrapping an equal function, even one of
     * another class.
     */
    override fun equals(other: Any?): Boolean {
        return other != null
                && other is Observer<*>
                && other is FunctionAdapter
                && this.function == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return this.function.hashCode()
    }

    override fun getFunctionDelegate(): Function<*> {
        return this.function
    }

    override fun onChanged(value: T) {
        function.invoke(value)
    }
}

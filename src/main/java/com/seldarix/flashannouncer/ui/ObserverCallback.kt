package com.seldarix.flashannouncer.ui

import androidx.lifecycle.Observer
import dc.f_2

/**
 * Adapts a plain function to an Observer, passing each emitted value straight to it.
 */
class ObserverCallback(
    val function: Function1<Any?, Unit>
) : Observer<Any?>, f_2 {
    /**
     * Equality and hash follow the wrapped function, so two wrappers of the same function count as
     * one observer.
     */
    override fun equals(other: Any?): Boolean {
        return other != null
                && other is Observer<*>
                && other is f_2
                && this.function == other.a()
    }

    override fun hashCode(): Int {
        return this.function.hashCode()
    }

    override fun a(): Function<*> {
        return this.function
    }

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}

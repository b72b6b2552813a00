/*
 * Adapts a Kotlin Function1 to a LiveData Observer: onChanged passes each value straight to the
 * wrapped function and ignores what it returns. The activity wraps each of its three update
 * functions this way.
 */
package com.seldarix.flashannouncer.localization;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Function;

public final class FunctionObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    public FunctionObserver(Function1 function1) {
        this.function = function1;
    }

    @Override  // FunctionAdapter
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override  // java.lang.Object
    public final boolean equals(Object other) {
        // Two adapters are equal when they wrap equal functions, and hashCode follows the same
        // function, so equals and hashCode agree.
        return other instanceof Observer && other instanceof FunctionAdapter && Intrinsics.areEqual(this.function, ((FunctionAdapter)other).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }

    @Override  // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        this.function.invoke(value);
    }
}

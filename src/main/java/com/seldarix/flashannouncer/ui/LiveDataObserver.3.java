package com.seldarix.flashannouncer.ui;

import androidx.lifecycle.Observer;

import cc.Function1;

import dc.FunctionAdapter;

import m3.Intrinsics;

import tb.Function;

/**
 * LiveData observer that passes each value to a wrapped function. Equality and hash follow that
 * function, so two wrappers of an equal function compare equal.
 */
public final class LiveDataObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    public LiveDataObserver(Function1 function) {
        this.function = function;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    @Override // dc.FunctionAdapter
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.function.hashCode();
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        // Only objects that are both an Observer and a FunctionAdapter can be equal. Anything else
        // is never equal.
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }
}

package com.seldarix.flashannouncer.ui;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

/**
 * This adapts a Kotlin Function1 to a LiveData Observer, forwarding every value to the wrapped
 * function.
 * LiveData observer that passes each value to a wrapped function. Equality and hash follow that
 * function, so two wrappers of an equal function compare equal.
 */
public final class LiveDataObserver implements Observer, FunctionAdapter {
  public final Function1 function;

  public LiveDataObserver(Function1 function) {
    this.function = function;
  }

  @Override // kotlin.jvm.internal.FunctionAdapter
  public final Function<?> getFunctionDelegate() {
    return this.function;
  }

  // Forwards LiveData changes to the wrapped function
  @Override // androidx.lifecycle.Observer
  public final void onChanged(Object value) {
    this.function.invoke(value);
  }

  /**
   * Two wrappers are equal when their wrapped functions are equal. This lets a new wrapper of the
   * same function match an existing observer, and hashCode uses the same function to stay
   * consistent.
   */
  @Override
  public final boolean equals(Object other) {
    // Two adapters are equal when they wrap the same function. hashCode below uses the same
    // function, so the two methods agree.
    // Only objects that are both an Observer and a FunctionAdapter can be equal. Anything else
    // is never equal.
    if (!(other instanceof Observer) || !(other instanceof FunctionAdapter)) return false;
    return Intrinsics.areEqual(this.function, ((FunctionAdapter) other).getFunctionDelegate());
  }

  @Override // java.lang.Object
  public final int hashCode() {
    return this.function.hashCode();
  }
}

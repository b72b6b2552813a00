package com.seldarix.flashannouncer.ui;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

/**
 * This adapts a Kotlin Function1 to a LiveData Observer, forwarding every value to the wrapped
 * function.
 */
public final class LiveDataObserver implements Observer, FunctionAdapter {
  public final Function1 function;

  public LiveDataObserver(Function1 function) {
    this.function = function;
  }

  @Override
  public final Function<?> getFunctionDelegate() {
    return this.function;
  }

  @Override
  public final void onChanged(Object value) {
    this.function.invoke(value);
  }

  @Override
  public final boolean equals(Object other) {
    // Two adapters are equal when they wrap the same function. hashCode below uses the same
    // function, so the two methods agree.
    if (!(other instanceof Observer) || !(other instanceof FunctionAdapter)) return false;
    return Intrinsics.areEqual(this.function, ((FunctionAdapter) other).getFunctionDelegate());
  }

  @Override
  public final int hashCode() {
    return this.function.hashCode();
  }
}

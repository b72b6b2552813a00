package com.seldarix.flashannouncer.ui;

import androidx.lifecycle.Observer;

import cc.l_2;

import dc.f_2;

import m3.a_2;

// Forwards LiveData changes to the wrapped function
public final class LiveDataObserver implements Observer, f_2 {
   public final l_2 function;

   public LiveDataObserver(l_2 function) {
      this.function = function;
   }

   @Override
   public final void onChanged(Object value) {
      this.function.h(value);
   }

   @Override
   public final tb.a_2<?> a() {
      return this.function;
   }

   /**
    * Two wrappers are equal when their wrapped functions are equal. This lets a new wrapper of the
    * same function match an existing observer, and hashCode uses the same function to stay
    * consistent.
    */
   @Override
   public final boolean equals(Object other) {
      boolean same;
      if (other instanceof Observer && other instanceof f_2) {
         same = a_2.c(this.function, ((f_2) other).a());
      } else {
         same = false;
      }
      return same;
   }

   @Override
   public final int hashCode() {
      return this.function.hashCode();
   }
}

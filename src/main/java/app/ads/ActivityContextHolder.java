/*
 * A ContextHolderBase that keeps the ContextHandle given at construction in a public final field.
 */
package app.ads;

import handle.ContextHandle;

public final class ActivityContextHolder extends ContextHolderBase {
  public final ContextHandle contextWrapper;

  public ActivityContextHolder(ContextHandle contextWrapper) {
    this.contextWrapper = contextWrapper;
  }
}

/*
 * Mutable holder for the current full-screen callback, shared across shows.
 */
package app.ads;

public final class FullScreenContentCallbackHolder extends ResultHolderBase {
  /**
   * Null until setFullScreenContentCallback assigns it.
   */
  public com.google.android.gms.ads.FullScreenContentCallback callback;
}

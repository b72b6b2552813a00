/*
 * Starts SDK initialization on a new background thread, at most once per instance.
 */
package app.ads;

import android.content.Context;

import java.util.concurrent.atomic.AtomicBoolean;

import tasks.InitializationTask;

public final class AdsInitializer {
  public static AdsInitializer instance;
  public final AtomicBoolean initializing = new AtomicBoolean(false);

  public final Thread initializeAsync(Context context, String options) {
    // compareAndSet lets only the first caller through. Every later or concurrent call gets null,
    // and nothing in this class resets the flag.
    if (!this.initializing.compareAndSet(false, true)) {
      return null;
    }
    Thread thread = new Thread(new InitializationTask(this, context, options));
    thread.start();
    return thread;
  }
}

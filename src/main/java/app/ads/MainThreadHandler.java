/*
 * A Handler bound to the given Looper; dispatchMessage defers unchanged to the base Handler
 * behavior.
 */
package app.ads;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class MainThreadHandler extends Handler {
  @Override
  public final void dispatchMessage(Message message) {
    super.dispatchMessage(message);
  }

  public MainThreadHandler(Looper looper) {
    super(looper);
  }
}

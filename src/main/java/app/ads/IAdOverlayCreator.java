/*
 * Binder interface whose single call creates an ad overlay from a wrapped context and a listener.
 */
package app.ads;

import android.os.IInterface;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface IAdOverlayCreator extends IInterface {
  public void createAdOverlay(IObjectWrapper context, IAdOverlayListener controller);
}

/*
 * Turns a binder from the remote module into an IAdOverlayCreatorCompat. A same-process
 * implementation is used directly; otherwise calls go through an AdOverlayCreatorProxy.
 */
package app.ads;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.dynamic.RemoteCreator;

public final class AdOverlayCreatorFactory extends RemoteCreator {
  @Override
  public final Object getRemoteCreator(IBinder impl) {
    IAdOverlayCreatorCompat creator;
    // A null binder yields null rather than a proxy.
    if (impl == null) {
      creator = null;
    } else {
      IInterface local =
          impl.queryLocalInterface("com.google.android.gms.ads.internal.overlay.client.IAdOverlayCreator");
      if (local instanceof IAdOverlayCreatorCompat) {
        creator = (IAdOverlayCreatorCompat) local;
      } else {
        creator = new AdOverlayCreatorProxy(impl);
      }
    }
    return creator;
  }

  public AdOverlayCreatorFactory() {
    // Class name handed to RemoteCreator for the implementation it creates.
    super("com.google.android.gms.ads.AdOverlayCreatorImpl");
  }
}

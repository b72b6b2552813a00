package app.ads;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.dynamic.RemoteCreator;

public final class AdOverlayCreatorFactory extends RemoteCreator {
  /**
   * A null binder gives null. A same-process binder returns its local object, and any other binder
   * gets a proxy.
   */
  @Override
  public final Object getRemoteCreator(IBinder impl) {
    IAdOverlayCreatorCompat posResultObj;
    if (impl == null) {
      posResultObj = null;
    } else {
      IInterface localIf =
          impl.queryLocalInterface("com.google.android.gms.ads.internal.overlay.client.IAdOverlayCreator");
      if (localIf instanceof IAdOverlayCreatorCompat) {
        posResultObj = (IAdOverlayCreatorCompat) localIf;
      } else {
        posResultObj = new AdOverlayCreatorProxy(impl);
      }
    }
    return posResultObj;
  }

  public AdOverlayCreatorFactory() {
    super("com.google.android.gms.ads.AdOverlayCreatorImpl");
  }
}

package app.ads;

import android.os.IBinder;

/** Stand-in for the Mobile Ads SDK's internal overlay-creator binder proxy (not served). */
public class AdOverlayCreatorProxy extends RemoteProxy implements IAdOverlayCreatorCompat {
  public AdOverlayCreatorProxy(IBinder remote) {
    super(remote, "com.google.android.gms.ads.internal.overlay.client.IAdOverlayCreator", 0);
  }
}

package app.ads;

import android.os.IBinder;
import android.os.Parcel;

import ads.client.AdResponseParcel;

public final class BannerCallbackProxy extends RemoteProxy implements IBannerCallback {
  public BannerCallbackProxy(IBinder impl) {
    super(impl, "com.google.android.gms.ads.internal.mediation.client.rtb.IBannerCallback", 0);
  }

  @Override
  public final void onAdLoaded(AdResponseParcel loadedCallback) {
    // Same layout as AppOpenCallbackProxy, but sent under transaction code 3.
    Parcel argv = obtainParcel();
    ParcelHelper.writeParcelable(argv, loadedCallback);
    transactVoid(3, argv);
  }
}

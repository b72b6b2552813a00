package app.ads;

import android.os.IBinder;
import android.os.Parcel;

import ads.client.AdResponseParcel;

public final class AppOpenCallbackProxy extends RemoteProxy implements IAppOpenCallback {
  public AppOpenCallbackProxy(IBinder impl) {
    super(impl, "com.google.android.gms.ads.internal.mediation.client.rtb.IAppOpenCallback", 0);
  }

  @Override
  public final void onAdLoaded(AdResponseParcel loadedCallback) {
    Parcel argv = obtainParcel();
    // Sends the response under transaction code 4, while BannerCallbackProxy uses 3.
    ParcelHelper.writeParcelable(argv, loadedCallback);
    transactVoid(4, argv);
  }
}

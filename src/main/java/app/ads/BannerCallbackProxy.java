/*
 * Binder proxy for the banner callback. onAdLoaded writes the response parcel and sends it as
 * transaction 3, with no return value.
 */
package app.ads;

import android.os.IBinder;
import android.os.Parcel;

import ads.client.AdResponseParcel;

public final class BannerCallbackProxy extends RemoteProxy implements IBannerCallback {
  public BannerCallbackProxy(IBinder remote) {
    super(remote, "com.google.android.gms.ads.internal.mediation.client.rtb.IBannerCallback", 0);
  }

  @Override
  public final void onAdLoaded(AdResponseParcel response) {
    Parcel data = obtainParcel();
    ParcelHelper.writeParcelable(data, response);
    transactVoid(3, data);
  }
}

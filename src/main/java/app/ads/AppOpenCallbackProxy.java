/*
 * Binder proxy for the app open callback. onAdLoaded writes the response parcel and sends it as
 * transaction 4, with no return value.
 */
package app.ads;

import android.os.IBinder;
import android.os.Parcel;

import ads.client.AdResponseParcel;

public final class AppOpenCallbackProxy extends RemoteProxy implements IAppOpenCallback {
  public AppOpenCallbackProxy(IBinder remote) {
    super(remote, "com.google.android.gms.ads.internal.mediation.client.rtb.IAppOpenCallback", 0);
  }

  @Override
  public final void onAdLoaded(AdResponseParcel response) {
    Parcel data = obtainParcel();
    ParcelHelper.writeParcelable(data, response);
    transactVoid(4, data);
  }
}

/*
 * Client-side proxy that sends showAd across the binder as transaction 4.
 */
package app.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class AppOpenAdProxy extends RemoteProxy implements IAppOpenAd {
  public AppOpenAdProxy(IBinder impl) {
    super(impl, "com.google.android.gms.ads.internal.appopen.client.IAppOpenAd", 0);
  }

  @Override
  public final void showAd(IObjectWrapper activity, AppOpenAdOptionsParcel options)
      throws RemoteException {
    Parcel data = obtainParcel();
    // Arguments go in as activity first, then options; the remote side reads them in this order.
    ParcelHelper.writeValue(data, activity);
    ParcelHelper.writeValue(data, options);
    transactVoid(4, data);
  }
}

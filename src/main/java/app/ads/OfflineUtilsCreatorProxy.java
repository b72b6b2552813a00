/*
 * Client proxy that asks the remote side to create an IOfflineUtils. The returned binder becomes a
 * same-process implementation or an OfflineUtilsProxy.
 */
package app.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class OfflineUtilsCreatorProxy extends RemoteProxy implements IOfflineUtilsCreator {
  public OfflineUtilsCreatorProxy(IBinder delegate) {
    super(
        delegate, "com.google.android.gms.ads.internal.offline.IOfflineUtilsCreator", 0);
  }

  @Override
  public final IOfflineUtils createOfflineUtils(
      IObjectWrapper context, AdRequestOptionsParcel request) {
    Parcel data = obtainParcel();
    // The write order of context, request, then the int must match what the remote side reads.
    ParcelHelper.writeValue(data, context);
    ParcelHelper.writeValue(data, request);
    data.writeInt(241199000);
    Parcel reply = transactWithReply(1, data);
    // The binder must be read before reply is recycled below, since the parcel cannot be used
    // after that.
    IBinder binder = reply.readStrongBinder();
    IOfflineUtils offlineUtils;
    // A null binder yields null.
    if (binder == null) {
      offlineUtils = null;
    } else {
      IInterface local =
          binder.queryLocalInterface("com.google.android.gms.ads.internal.offline.IOfflineUtils");
      if (local instanceof IOfflineUtils) {
        offlineUtils = (IOfflineUtils) local;
      } else {
        offlineUtils = new OfflineUtilsProxy(binder);
      }
    }
    reply.recycle();
    return offlineUtils;
  }
}

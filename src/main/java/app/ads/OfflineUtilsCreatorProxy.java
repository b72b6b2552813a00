package app.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class OfflineUtilsCreatorProxy extends RemoteProxy implements IOfflineUtilsCreator {
  /**
   * The descriptor string must match the remote side's interface name, or the transaction fails.
   */
  public OfflineUtilsCreatorProxy(IBinder delegate) {
    super(
        delegate, "com.google.android.gms.ads.internal.offline.IOfflineUtilsCreator", 0);
  }

  @Override
  public final IOfflineUtils createOfflineUtils(
      IObjectWrapper context, AdRequestOptionsParcel request) {
    Parcel argv = obtainParcel();
    ParcelHelper.writeValue(argv, context);
    ParcelHelper.writeValue(argv, request);
    // Written after both values on every call. Keep this order, because the remote side reads
    // arguments in sequence.
    argv.writeInt(241199000);
    Parcel reply = transactWithReply(1, argv);
    IBinder innerBinder = reply.readStrongBinder();
    IOfflineUtils posResultObj;
    // A null binder yields null. A same-process binder returns its local object, and any other
    // binder gets a proxy.
    if (innerBinder == null) {
      posResultObj = null;
    } else {
      IInterface localIf =
          innerBinder.queryLocalInterface("com.google.android.gms.ads.internal.offline.IOfflineUtils");
      if (localIf instanceof IOfflineUtils) {
        posResultObj = (IOfflineUtils) localIf;
      } else {
        posResultObj = new OfflineUtilsProxy(innerBinder);
      }
    }
    // Recycled only after the binder has been read. The reply must not be touched after this.
    reply.recycle();
    return posResultObj;
  }
}

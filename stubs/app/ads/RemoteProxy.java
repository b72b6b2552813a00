package app.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Stand-in for the Mobile Ads SDK's internal binder proxy base (not served): writes the interface
 * token and sends calls. A failed call is rethrown unchecked, as the callers declare nothing.
 */
public class RemoteProxy implements IInterface {
  private final IBinder remote;
  private final String descriptor;

  public RemoteProxy(IBinder remote, String descriptor, int unused) {
    this.remote = remote;
    this.descriptor = descriptor;
  }

  @Override
  public IBinder asBinder() {
    return remote;
  }

  public final Parcel obtainParcel() {
    Parcel data = Parcel.obtain();
    data.writeInterfaceToken(descriptor);
    return data;
  }

  public final Parcel transactWithReply(int code, Parcel data) {
    Parcel reply = Parcel.obtain();
    try {
      remote.transact(code, data, reply, 0);
      reply.readException();
      return reply;
    } catch (RemoteException | RuntimeException e) {
      reply.recycle();
      throw e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
    } finally {
      data.recycle();
    }
  }

  public final void transactVoid(int code, Parcel data) {
    transactWithReply(code, data).recycle();
  }
}

package app.ads;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Stand-in for the Mobile Ads SDK's internal binder stub base (not served): checks the interface
 * token and hands each call to the three-argument onTransact of the subclass.
 */
public abstract class StubBase extends Binder implements IInterface {
  private final String descriptor;

  public StubBase(String descriptor) {
    this.descriptor = descriptor;
    attachInterface(this, descriptor);
  }

  @Override
  public IBinder asBinder() {
    return this;
  }

  @Override
  protected boolean onTransact(int code, Parcel data, Parcel reply, int flags)
      throws RemoteException {
    if (code > LAST_CALL_TRANSACTION) {
      return super.onTransact(code, data, reply, flags);
    }
    data.enforceInterface(descriptor);
    return onTransact(code, data, reply);
  }

  public abstract boolean onTransact(int code, Parcel data, Parcel reply);
}

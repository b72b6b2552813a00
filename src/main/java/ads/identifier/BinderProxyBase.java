/*
 * Base binder proxy that sends a request parcel synchronously and returns the reply, rethrowing
 * any exception the remote side wrote into it.
 */
package ads.identifier;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderProxyBase implements IInterface {
    public final IBinder binder;

    public BinderProxyBase(IBinder binder) {

        this.binder = binder;
    }

    @Override
    public final IBinder asBinder() {
        return binder;
    }

    /**
     * The request parcel is recycled in every case. The reply is recycled on failure and is
     * otherwise handed to the caller, who must recycle it.
     */
    public final Parcel transact(int method, Parcel parcel) throws RemoteException {
        Parcel result = Parcel.obtain();
        try {
            this.binder.transact(method, parcel, result, 0);
            result.readException();
            return result;
        } catch (RuntimeException | RemoteException e) {
            result.recycle();
            throw e;
        } finally {
            parcel.recycle();
        }
    }

}

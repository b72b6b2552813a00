/*
 * Binder proxy for the advertising ID service: transaction 1 returns the ID string, and
 * transaction 2 returns the limit-ad-tracking flag.
 */
package ads.identifier;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdvertisingIdClient extends BinderProxyBase implements AdvertisingIdService {
    public AdvertisingIdClient(IBinder binder) {

        super(binder);
    }

    @Override public final boolean isLimitAdTrackingEnabled() throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
        // An extra int 1 follows the token in the request; any nonzero int in the reply maps to
        // true.
        data.writeInt(1);
        Parcel reply = transact(2, data);
        boolean trackingEnabled = reply.readInt() != 0;
        reply.recycle();
        return trackingEnabled;
    }

    @Override public final String getId() throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
        Parcel reply = transact(1, data);
        String advertisingId = reply.readString();
        // transact has already recycled the request, so only the reply is left to recycle here.
        reply.recycle();
        return advertisingId;
    }

}

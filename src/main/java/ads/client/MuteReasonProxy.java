package ads.client;

import android.os.IBinder;
import android.os.Parcel;

import app.ads.BinderProxy;

public final class MuteReasonProxy extends BinderProxy implements MuteReason {
    public MuteReasonProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IMuteThisAdReason", 0);
    }

    /**
     * Sends call code 1 with no arguments. The reply parcel is recycled after its string is read.
     */
    @Override public final String getMuteReason() {
        Parcel transactAndRead = transactAndRead(1, obtainData());
        String readString = transactAndRead.readString();
        transactAndRead.recycle();
        return readString;
    }
}

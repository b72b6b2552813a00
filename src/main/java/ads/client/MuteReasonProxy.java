/*
 * Client-side binder proxy that asks the remote side for a mute reason with transaction 1, reads
 * the reply string and recycles the reply before returning it.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;

import app.ads.RemoteProxy;

public final class MuteReasonProxy extends RemoteProxy implements MuteReason {
    public MuteReasonProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.client.IMuteThisAdReason", 0);
    }

    @Override public final String getMuteReason() {
        Parcel reply = transactWithReply(1, obtainParcel());
        String reason = reply.readString();
        reply.recycle();
        return reason;
    }
}

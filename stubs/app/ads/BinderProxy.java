package app.ads;

import android.os.IBinder;
import android.os.Parcel;

/** Stand-in for the Mobile Ads SDK's binder proxy base under the names ads/client/MuteReasonProxy uses; it is RemoteProxy. */
public class BinderProxy extends RemoteProxy {
  public BinderProxy(IBinder remote, String descriptor, int unused) {
    super(remote, descriptor, unused);
  }

  public final Parcel obtainData() {
    return obtainParcel();
  }

  public final Parcel transactAndRead(int code, Parcel data) {
    return transactWithReply(code, data);
  }
}

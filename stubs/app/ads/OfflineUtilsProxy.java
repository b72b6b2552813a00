package app.ads;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.dynamic.IObjectWrapper;

import overlay.AdOverlayInfo;

/**
 * Stand-in for the Mobile Ads SDK's internal IOfflineUtils binder proxy (not served); call codes
 * follow IOfflineUtils' order. It lives here, not in stubs/, because it implements IOfflineUtils.
 */
public final class OfflineUtilsProxy extends RemoteProxy implements IOfflineUtils {
  public OfflineUtilsProxy(IBinder remote) {
    super(remote, "com.google.android.gms.ads.internal.offline.IOfflineUtils", 0);
  }

  @Override
  public final void startOverlay(IObjectWrapper context, AdOverlayInfo request) {
    Parcel data = obtainParcel();
    ParcelHelper.writeValue(data, context);
    ParcelHelper.writeValue(data, request);
    transactVoid(1, data);
  }

  @Override
  public final void showIntent(Intent intent) {
    Parcel data = obtainParcel();
    ParcelHelper.writeParcelable(data, intent);
    transactVoid(2, data);
  }

  @Override
  public final void destroy() {
    transactVoid(3, obtainParcel());
  }
}

/*
 * Binder interface for offline ad utilities: starting an overlay from a context and overlay info,
 * showing an intent, and destroying.
 */
package app.ads;

import android.content.Intent;
import android.os.IInterface;

import com.google.android.gms.dynamic.IObjectWrapper;
import overlay.AdOverlayInfo;

public interface IOfflineUtils extends IInterface {
  public void startOverlay(IObjectWrapper context, AdOverlayInfo request);

  public void showIntent(Intent intent);

  public void destroy();
}

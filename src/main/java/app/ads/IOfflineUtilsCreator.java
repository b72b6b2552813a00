/*
 * Binder factory interface that creates an IOfflineUtils from a wrapped context and request
 * options.
 */
package app.ads;

import android.os.IInterface;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface IOfflineUtilsCreator extends IInterface {
  public IOfflineUtils createOfflineUtils(IObjectWrapper context, AdRequestOptionsParcel request);
}

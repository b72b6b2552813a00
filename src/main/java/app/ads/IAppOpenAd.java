/*
 * Binder interface for showing an app open ad in a wrapped activity with options; remote failures
 * surface as RemoteException.
 */
package app.ads;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface IAppOpenAd extends IInterface {
  public void showAd(IObjectWrapper activity, AppOpenAdOptionsParcel options)
      throws RemoteException;
}

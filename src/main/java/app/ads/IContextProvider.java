/*
 * Binder interface that supplies a wrapped context, reports an ad version string and accepts a
 * wrapped value for initialization.
 */
package app.ads;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface IContextProvider extends IInterface {
  public IObjectWrapper getContextWrapper() throws RemoteException;

  public String getAdVersion();

  public boolean initialize(IObjectWrapper contextValue) throws RemoteException;
}

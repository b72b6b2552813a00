package ads.client;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

/** Stand-in for the Mobile Ads SDK's internal IAdManager binder interface (not served): the calls app/ads/FullScreenAdWrapper makes. */
public interface IAdManager extends IInterface {
    void show(IObjectWrapper activity) throws RemoteException;

    void setFullScreenContentCallback(FullScreenContentCallbackWrapper callback) throws RemoteException;

    void setImmersiveMode(boolean enable) throws RemoteException;

    void loadAd(AdRequestParcel request, AdLoadCallbackBase callback) throws RemoteException;
}

package app.ads;

import android.os.IInterface;

import com.google.android.gms.dynamic.IObjectWrapper;

/** Stand-in for the Mobile Ads SDK's internal mediation IAdListener binder interface (not served): the calls AdEventForwarder makes. */
public interface IAdListener extends IInterface {
  void onAdFailedToLoad(IObjectWrapper adapter, int errorCode);

  void onAdClicked(IObjectWrapper adapter);

  void onAdImpression(IObjectWrapper adapter);

  void onAdOpened(IObjectWrapper adapter);

  void onAdClosed(IObjectWrapper adapter);
}

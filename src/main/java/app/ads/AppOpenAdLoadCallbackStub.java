package app.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import ads.client.AdResponseParcel;
import com.google.android.gms.ads.LoadAdError;

public abstract class AppOpenAdLoadCallbackStub extends StubBase
    implements IAppOpenAdLoadCallback {
  public AppOpenAdLoadCallbackStub() {
    super("com.google.android.gms.ads.internal.appopen.client.IAppOpenAdLoadCallback");
  }

  // Code 1 delivers the loaded ad, code 3 the load error; unknown codes are not handled.
  @Override
  public final boolean onTransact(int code, Parcel data, Parcel reply) {
    boolean result = true;
    switch (code) {
      case 1:
        {
          IBinder argIBinder0 = data.readStrongBinder();
          IAppOpenAd ad;
          if (argIBinder0 == null) {
            ad = null;
          } else {
            IInterface queryRes =
                argIBinder0.queryLocalInterface("com.google.android.gms.ads.internal.appopen.client.IAppOpenAd");
            if (queryRes instanceof IAppOpenAd) {
              ad = (IAppOpenAd) queryRes;
            } else {
              ad = new AppOpenAdProxy(argIBinder0);
            }
          }
          // The input end is checked before the listener runs.
          ParcelHelper.validateEnd(data);
          // Assumes every subclass is an AppOpenAdLoadListener. Any other subclass throws
          // ClassCastException here.
          AppOpenAdLoadListener proxyInstance = (AppOpenAdLoadListener) this;
          if (proxyInstance.listener != null) {
            // A new show callback wraps the ad, which can be null if a null binder was sent.
            AppOpenAdShowCallback show = new AppOpenAdShowCallback(ad);
            proxyInstance.listener.onAdLoaded(show);
          }
          break;
        }

      // Code 2 reads and discards its int, then only writes the empty reply.
      case 2:
        {
          data.readInt();
          ParcelHelper.validateEnd(data);
          break;
        }

      case 3:
        {
          AdResponseParcel responseParcel =
              (AdResponseParcel)
                  ParcelHelper.readParcelable(data, AdResponseParcel.CREATOR);
          ParcelHelper.validateEnd(data);
          AppOpenAdLoadListener proxyInstance = (AppOpenAdLoadListener) this;
          if (proxyInstance.listener != null) {
            // The error comes from the response parcel and is passed to the listener unchanged.
            LoadAdError error = responseParcel.getAdError();
            proxyInstance.listener.onAdFailedToLoad(error);
          }
          break;
        }
      default:
        // Unknown codes return false without writing any reply.
        return false;
    }

    // Every handled code, even with no listener set, replies with no exception.
    reply.writeNoException();
    return result;
  }
}

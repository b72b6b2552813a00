/*
 * Receives binder transactions for app open ad load results and passes them to the listener held
 * by the AppOpenAdLoadListener subclass that this object must be. A loaded ad is wrapped in an
 * AppOpenAdWrapper; a failure becomes a LoadAdError taken from the response parcel. A null
 * listener drops the result.
 */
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
    switch (code) {
      case 1:
        {
          IBinder binder = data.readStrongBinder();
          IAppOpenAd ad;
          // A null binder gives a null ad, which is still wrapped and delivered.
          if (binder == null) {
            ad = null;
          } else {
            IInterface local =
                binder.queryLocalInterface("com.google.android.gms.ads.internal.appopen.client.IAppOpenAd");
            if (local instanceof IAppOpenAd) {
              ad = (IAppOpenAd) local;
            } else {
              ad = new AppOpenAdProxy(binder);
            }
          }
          // Fails if the parcel still holds unread bytes, so the sender's layout must match
          // exactly.
          ParcelHelper.enforceNoDataAvail(data);
          // The cast throws ClassCastException unless the concrete class is AppOpenAdLoadListener.
          AppOpenAdLoadListener loadListener = (AppOpenAdLoadListener) this;
          if (loadListener.listener != null) {
            AppOpenAdWrapper loadedAd = new AppOpenAdWrapper(ad);
            loadListener.listener.onAdLoaded(loadedAd);
          }
          break;
        }

      case 2:
        {
          // Code 2 carries one int, which is read and discarded.
          data.readInt();
          ParcelHelper.enforceNoDataAvail(data);
          break;
        }

      case 3:
        {
          AdResponseParcel responseParcel =
              (AdResponseParcel)
                  ParcelHelper.readParcelable(data, AdResponseParcel.CREATOR);
          ParcelHelper.enforceNoDataAvail(data);
          AppOpenAdLoadListener loadListener = (AppOpenAdLoadListener) this;
          if (loadListener.listener != null) {
            LoadAdError error = responseParcel.getAdError();
            loadListener.listener.onAdFailedToLoad(error);
          }
          break;
        }
      default:
        return false;
    }

    // Only handled codes reach this point; returning true tells Binder the call was consumed.
    reply.writeNoException();
    return true;
  }
}

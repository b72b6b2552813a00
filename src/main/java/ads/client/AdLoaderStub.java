/*
 * Receives binder transactions for an ad loader and answers each one by its code. Code 1 passes an
 * incoming AdParcel to deliverAd. Codes 2 to 4 reply with fixed empty values. Code 5 logs a
 * warning and posts an AdLoaderTask to the main handler. Both casts to AdLoaderImpl mean every
 * concrete subclass must be that class.
 */
package ads.client;

import android.os.Parcel;

import app.ads.StubBase;
import app.ads.ParcelHelper;

import ads.util.AdLog;
import ads.util.Handlers;

public abstract class AdLoaderStub extends StubBase implements AdLoaderService {
    @Override public final boolean onTransact(int methodIdentifier, Parcel inputParcel, Parcel outputParcel) {
        AdParcel adParcel;

        // Each case that reads input must consume the whole payload before enforceNoDataAvail,
        // which checks that nothing is left unread. Returning false reports an unknown code as not
        // handled.
        switch (methodIdentifier) {
            case 1:
                adParcel = (AdParcel) ParcelHelper.readParcelable(inputParcel, AdParcel.CREATOR);
                ParcelHelper.enforceNoDataAvail(inputParcel);
                ((AdLoaderImpl) this).deliverAd(adParcel);
                outputParcel.writeNoException();
                return true;

            case 2:
                outputParcel.writeNoException();
                outputParcel.writeString(null);
                return true;

            case 3:
                outputParcel.writeNoException();
                outputParcel.writeInt(0);
                return true;

            case 4:
                outputParcel.writeNoException();
                outputParcel.writeString(null);
                return true;

            case 5:
                adParcel = (AdParcel) ParcelHelper.readParcelable(inputParcel, AdParcel.CREATOR);
                // The int is read only to consume it, so the check below sees an empty parcel.
                inputParcel.readInt();
                ParcelHelper.enforceNoDataAvail(inputParcel);
                AdLoaderImpl loader = (AdLoaderImpl) this;
                AdLog.warn("This app is using a lightweight version of the Google Mobile Ads SDK that requires the latest Google Play services to be installed, but Google Play services is either missing or out of date.");
                Handlers.mainHandler.post(new AdLoaderTask(loader, 0));
                outputParcel.writeNoException();
                return true;

            default:
                return false;
        }
    }

    public AdLoaderStub() {
        super("com.google.android.gms.ads.internal.client.IAdLoader");
    }
}

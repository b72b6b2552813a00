/*
 * Binder interface whose single call hands an AdParcel to the loader.
 */
package ads.client;

import android.os.IInterface;

public interface AdLoaderService extends IInterface {
    void deliverAd(AdParcel adParcel);
}

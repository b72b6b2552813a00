/*
 * Static members only: a process-wide flag and a connectivity check, so no instance is ever
 * needed.
 */
package helpers;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Ad flags shared by the ad code, and the check that an ad may be requested: the device is online.
 */
public final class AdHelper {
    /**
     * True while an interstitial is on screen; the app-open ad waits until it is closed.
     */
    public static boolean isInterstitialShowing = false;

    public static final boolean canShowAds(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when no network is active, and the check below treats
        // that as offline.
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }
}

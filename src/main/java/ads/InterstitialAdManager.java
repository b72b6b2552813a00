/*
 * Loads an AdMob interstitial for the splash ad unit into a single shared manager obtained through
 * the nested Companion. loadAd is asynchronous: on success it stores the ad in interstitialAd,
 * resets the static retry counter and calls the success callback. On failure it clears the ad and
 * calls itself again with the same callbacks, up to two extra attempts, before reporting the
 * error. InterstitialCallback uses the same instance to clear the used ad and start the next load
 * after dismissal.
 */
package ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;


import com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import helpers.AdHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class InterstitialAdManager {
    /**
     * Static, so it counts across all calls. Trace: the first failure moves it 0 to 1 and retries,
     * the second moves it 1 to 2 and retries, and the third sees 2, resets to 0 and reports. That
     * makes three attempts at most.
     */
    public static int loadRetryCount = 0;

    /**
     * Set by a successful load and cleared on any load failure, including failures that are
     * retried.
     */
    public volatile InterstitialAd interstitialAd;
    public boolean isLoaded;

    public Handler handler;
    public final InterstitialTimeoutRunnable timeoutRunnable = new InterstitialTimeoutRunnable(this, 4);
    public Function0<Unit> pendingCallback;

    // Lazily creates the shared instance using double-checked locking
    public static final class Companion {

        public final InterstitialAdManager getInstance() {
            InterstitialAdManager localInstance = InterstitialAdManager.instance;
            if (localInstance == null) {
                synchronized (this) {
                    // Read again under the lock, so two threads that both saw null outside it
                    // still create only one instance.
                    localInstance = InterstitialAdManager.instance;
                    if (localInstance == null) {
                        localInstance = new InterstitialAdManager();
                        InterstitialAdManager.instance = localInstance;
                    }
                }
            }
            return localInstance;
        }
    }

    public static final Companion companion = new Companion();

    public final void loadAd(
            final Context context,
            Function0<Unit> onAdLoaded,
            Function1<? super String, Unit> onAdFailedToLoad
    ) {
        // Replaced on every call, retries included, and bound to the looper of the thread that
        // calls loadAd.
        handler = new Handler(Looper.myLooper());
        logMessage("Loading Ad ...");
        String adUnitId = context.getString(R.string.Inter_Splash_other_app);
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        InterstitialAd.load(context, adUnitId, requestBuilder.build(), new InterstitialAdLoadCallback() {
            @Override
            public final void onAdLoaded(InterstitialAd loadedAd) {
                Log.d("testAds_____", "onAdLoaded==> Ad is load");
                interstitialAd = loadedAd;
                loadRetryCount = 0;
                onAdLoaded.invoke();
            }

            @Override
            public final void onAdFailedToLoad(final LoadAdError error) {
                Log.d("testAds_____", "onAdFailedToLoad==> " + error.getMessage() + " AND " + error.getResponseInfo() + " AND " + error.getCode());
                interstitialAd = null;
                // Retry up to two times before resetting the counter
                if (loadRetryCount < 2) {
                    loadRetryCount++;
                    // The retry passes the same callbacks, so a later success still reaches the
                    // original onAdLoaded, and the failure callback fires only once.
                    loadAd(context, onAdLoaded, onAdFailedToLoad);
                    return;
                } else {
                    // The counter is reset here, after a failure with no retries left, and on a
                    // successful load.
                    loadRetryCount = 0;
                }
                // The failure callback runs only after the last failed attempt, not on attempts followed
                // by a retry.
                logMessage("Ad failed to load because " + error);
                // Clears the global showing flag so that no other code keeps treating an
                // interstitial as on screen after loading gave up.
                AdHelper.isInterstitialShowing = false;
                String errorMessage = error.getMessage();
                // A null message is replaced with fixed text, so the callback never receives null.
                onAdFailedToLoad.invoke(errorMessage == null ? "Ad failed to load" : errorMessage);
            }
        });
    }

    public final void logMessage(String message) {
        Log.d("interstitialAdFlow", message);
    }

    /**
     * Volatile so the double-checked read in getInstance sees either null or the fully built
     * instance.
     */
    public static volatile InterstitialAdManager instance;
}

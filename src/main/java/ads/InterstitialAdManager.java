package ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.appcompat.widget.d1;

import c5.k_2;

import cc.l_2;

import com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R;

import helper.AdHelper;

import tb.j_2;

public final class InterstitialAdManager {
    /**
     * A static retry counter shared by every load on every instance.
     */
    public static int loadRetryCount = 0;

    /**
     * Volatile because it is written from load and show callbacks and read elsewhere.
     */
    public volatile m5.a_2 interstitialAd;
    public boolean isLoaded;

    public Handler handler;
    public final d1 retryRunnable = new d1(this, 4);
    public cc.a_2<j_2> pendingCallback;

    // Lazily creates the shared instance using double-checked locking
    public static final class Companion {

        /**
         * Double-checked locking depends on instance being volatile.
         */
        public final InterstitialAdManager getInstance() {
            InterstitialAdManager localInstance = InterstitialAdManager.instance;
            if (localInstance == null) {
                synchronized (this) {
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
            cc.a_2<j_2> onAdLoaded,
            l_2<? super String, j_2> onAdFailedToLoad
    ) {
        // Uses the calling thread's Looper, so this must be called on a thread that has one.
        handler = new Handler(Looper.myLooper());
        logMessage("Loading Ad ...");
        String otherAppInter = context.getString(R.string.Inter_Splash_other_app);
        c5.f_2.a_2 requestBuilder = new c5.f_2.a_2();
        m5.a_2.a(context, otherAppInter, new c5.f_2(requestBuilder), new m5.b_2() {
            @Override
            public final void o(Object loadedAd) {
                m5.a_2 ad = (m5.a_2) loadedAd;
                Log.d("testAds_____", "onAdLoaded==> Ad is load");
                // The ad is stored before onAdLoaded runs, so the callback can read it.
                interstitialAd = ad;
                onAdLoaded.a();
            }

            @Override
            public final void m(final k_2 error) {
                Log.d("testAds_____", "onAdFailedToLoad==> " + error.b + " AND " + error.e + " AND " + error.a);
                interstitialAd = null;
                // Retry up to two times before resetting the counter
                if (loadRetryCount < 2) {
                    loadRetryCount++;
                    loadAd(context, onAdLoaded, onAdFailedToLoad);
                } else {
                    // The counter is reset only here, after a failure with no retries left. A
                    // successful load does not reset it.
                    loadRetryCount = 0;
                }
                // The failure callback runs on every failed attempt, including attempts followed
                // by a retry.
                logMessage("Ad failed to load because " + error);
                AdHelper.isInterstitialShowing = false;
                String errorMessage = error.b;
                // A null error message is replaced with a default text.
                onAdFailedToLoad.h(errorMessage == null ? "Ad failed to load" : errorMessage);
            }
        });
    }

    public final void logMessage(String message) {
        Log.d("interstitialAdFlow", message);
    }

    public static volatile InterstitialAdManager instance;
}

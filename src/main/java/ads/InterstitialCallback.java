/*
 * Reacts to the full-screen lifecycle of an interstitial shown through an InterstitialAdManager,
 * keeping that manager and the global flags in AdHelper and AdState in step. Dismissal drops the
 * used ad, starts loading the next one with no-op callbacks and records the dismissal time. A
 * failure to show drops the ad without reloading. Showing marks both visibility flags. Each of the
 * three caller callbacks runs only when it is non-null.
 */
package ads;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import helpers.AdHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import state.AdState;


/**
 * Handles full-screen events: dismissal, failure to show, and shown.
 */
public final class InterstitialCallback extends FullScreenContentCallback {
    public final InterstitialAdManager adManager;
    public final Activity activity;
    public final Function0<Unit> onDismissed;
    public final Function0<Unit> onFailed;
    public final Function0<Unit> onShown;

    public InterstitialCallback(InterstitialAdManager adManager, Activity activity, Function0<Unit> onDismissed, Function0<Unit> onFailed, Function0<Unit> onShown) {
        super();
        this.adManager = adManager;
        this.activity = activity;
        this.onDismissed = onDismissed;
        this.onFailed = onFailed;
        this.onShown = onShown;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // Closes the shared loading dialog if one exists; the helper does nothing when none was
        // created.
        LoadingDialogUtils.dismissLoadingDialog();
        adManager.logMessage("Ad closed by user");
        // An interstitial object is used once, so it is cleared before the reload begins. The
        // assignment made later in onAdLoaded is then the only value left.
        adManager.interstitialAd = null;
        adManager.loadAd(activity, NoOpAction.INSTANCE, NoOpStringAction.INSTANCE);
        if (onDismissed != null) {
            onDismissed.invoke();
        }
        AdHelper.isInterstitialShowing = false;
        AdState.isFullScreenAdVisible = false;
        // The dismissal time in epoch milliseconds is stored globally for other code to compare
        // against.
        AdState.lastAdShownTime = System.currentTimeMillis();
        Log.d("testAds_____", "onAdLoaded==> Ad is Dismiss");
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError error) {
        adManager.isLoaded = true;
        LoadingDialogUtils.dismissLoadingDialog();
        AdHelper.isInterstitialShowing = false;
        adManager.logMessage("Ad failed to show because" + error);
        adManager.logMessage("Ad failed to show because" + error.getMessage());
        adManager.logMessage("Ad failed to show because" + error.getDomain());
        adManager.logMessage("Ad failed to show because" + error.getCode());
        // Unlike dismissal, no new load starts here.
        adManager.interstitialAd = null;
        Log.d("testAds_____", "onAdLoaded==> " + error.getCause() + " AND " + error.getMessage() + " AND " + error.getCode());
        if (onFailed != null) {
            onFailed.invoke();
        }
        Log.d("interstitialAdFlow", "Ad failed due to " + error.getMessage());
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        Log.d("testAds_____", "onAdShowedFullScreenContent: ");
        adManager.logMessage("Ad successfully showed");
        adManager.isLoaded = true;
        // Both flags are set here and both are cleared on dismissal. A failure to show clears only
        // the AdHelper flag.
        AdState.isFullScreenAdVisible = true;
        AdHelper.isInterstitialShowing = true;
        if (onShown != null) {
            onShown.invoke();
        }
    }
}

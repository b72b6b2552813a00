package ads;

import android.app.Activity;
import android.util.Log;

import helper.AdHelper;

import state.AdState;

import tb.j_2;

import views.ViewFinder;

/**
 * Handles full-screen events: d on dismissal, e on failure to show, f when shown.
 */
public final class InterstitialCallback extends androidx.activity.result.c_2 {
    public final InterstitialAdManager adManager;
    public final Activity activity;
    public final cc.a_2<j_2> onDismissed;
    public final cc.a_2<j_2> onFailed;
    public final cc.a_2<j_2> onShown;

    public InterstitialCallback(InterstitialAdManager adManager, Activity activity, cc.a_2<j_2> onDismissed, cc.a_2<j_2> onFailed, cc.a_2<j_2> onShown) {
        super();
        this.adManager = adManager;
        this.activity = activity;
        this.onDismissed = onDismissed;
        this.onFailed = onFailed;
        this.onShown = onShown;
    }

    @Override
    public final void d() {
        LoadingDialogUtils.dismissLoadingDialog();
        adManager.logMessage("Ad closed by user");
        // The shown ad is dropped and a new one is requested with no-op callbacks, so a later show
        // gets a fresh ad.
        adManager.interstitialAd = null;
        adManager.loadAd(activity, NoOpAction.INSTANCE, NoOpStringAction.INSTANCE);
        cc.a_2<j_2> onDismissed = this.onDismissed;
        if (onDismissed != null) {
            onDismissed.a();
        }
        AdHelper.isInterstitialShowing = false;
        AdState.isFullScreenAdVisible = false;
        // Records when the last ad was closed.
        ViewFinder.lastAdShownTime = System.currentTimeMillis();
        Log.d("testAds_____", "onAdLoaded==> Ad is Dismiss");
    }

    @Override
    public final void e(c5.b_2 error) {
        adManager.isLoaded = true;
        LoadingDialogUtils.dismissLoadingDialog();
        AdHelper.isInterstitialShowing = false;
        adManager.logMessage("Ad failed to show because" + error);
        adManager.logMessage("Ad failed to show because" + error.b);
        adManager.logMessage("Ad failed to show because" + error.c);
        adManager.logMessage("Ad failed to show because" + error.a);
        // The ad is cleared here but, unlike on dismissal, no reload is started.
        adManager.interstitialAd = null;
        Log.d("testAds_____", "onAdLoaded==> " + error.d + " AND " + error.b + " AND " + error.a);
        cc.a_2<j_2> failedCallback = this.onFailed;
        if (failedCallback != null) {
            failedCallback.a();
        }
        Log.d("interstitialAdFlow", "Ad failed due to " + error.b);
    }

    @Override
    public final void f() {
        Log.d("testAds_____", "onAdShowedFullScreenContent: ");
        adManager.logMessage("Ad successfully showed");
        adManager.isLoaded = true;
        // The visibility flags are set before onShown runs, so the callback sees the ad as
        // visible.
        AdState.isFullScreenAdVisible = true;
        AdHelper.isInterstitialShowing = true;
        cc.a_2<j_2> onShown = this.onShown;
        if (onShown != null) {
            onShown.a();
        }
    }
}

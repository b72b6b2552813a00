/*
 * Shows app-open ads when the app process returns to the foreground, keeping at most one loaded ad
 * in appOpenAd and refilling it after each use. Activity lifecycle callbacks keep currentActivity
 * pointing at the latest started or resumed activity, and process ON_START events post a delayed
 * FlashRunnable unless that activity is a SplashActivity. showAdIfAvailable gates on static flags
 * that are shared with other ad code in AdState, AdHelper and AppConstants. It then attaches a
 * callback, shows the loading dialog and presents the ad. Dismissal or a show failure clears the
 * held ad and calls loadAd again, so each shown ad is followed by a fresh load.
 */
package com.seldarix.flashannouncer.adsUtils;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R;
import com.seldarix.flashannouncer.app.FlashAnnouncer;
import com.seldarix.flashannouncer.ui.SplashActivity;

import appsettings.AppConstants;
import helpers.AdHelper;
import state.AdState;
import ads.LoadingDialogUtils;
import tasks.FlashRunnable;

/**
 * Registered as both an activity callback and a process lifecycle observer, so one instance
 * receives per-activity and app-wide events.
 */
public final class AppOpenAdHandler implements Application.ActivityLifecycleCallbacks, LifecycleEventObserver {
    /**
     * Null means no ad is held; set asynchronously by onAdLoaded and cleared after the ad is
     * dismissed or fails to show.
     */
    public AppOpenAd appOpenAd;
    public final FlashAnnouncer application;
    /**
     * Not cleared on stop or destroy, so it keeps the last activity that was started or resumed,
     * even after that activity has gone.
     */
    public Activity currentActivity;
    /**
     * Replaced on every showAdIfAvailable call that passes its checks.
     */
    public FullScreenContentCallback fullScreenContentCallback;

    public AppOpenAdHandler(FlashAnnouncer flashAnnouncer) {
        this.application = flashAnnouncer;
        flashAnnouncer.registerActivityLifecycleCallbacks(this);
        // Also registers for the process lifecycle events that arrive in onStateChanged().
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        switch (event) {
            // Process ON_START fires when the first activity of the app starts after the whole app
            // was in the background. On a cold launch currentActivity may still be null or the
            // splash screen, and then nothing is posted.
            case ON_START: {
                Activity activity = this.currentActivity;
                if (activity != null && !(activity instanceof SplashActivity)) {
                    Looper mainLooper = Looper.getMainLooper();
                    if (mainLooper != null) {
                        // Runs on the main thread after 200 ms rather than immediately.
                        new Handler(mainLooper).postDelayed(new FlashRunnable(this, 8), 200L);
                    }
                }
                break;
            }
            default:
                break;
        }
    }

    public final void loadAd() {
        // Guarantees at most one held ad; a held ad is never replaced by a new load.
        if (isAdAvailable()) {
            return;
        }
        AppOpenAd.AppOpenAdLoadCallback loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public final void onAdFailedToLoad(LoadAdError loadError) {
                // Only logged; appOpenAd stays null, so the next loadAd call starts a fresh
                // request.
                Log.d("error", String.valueOf(loadError.getMessage()));
            }

            @Override
            public final void onAdLoaded(AppOpenAd ad) {
                AppOpenAdHandler.this.appOpenAd = ad;
            }
        };
        Context applicationContext = this.application.getApplicationContext();
        // The ad unit id comes from a string resource in the app package.
        String adUnitId = this.application.getApplicationContext().getString(R.string.App_Open_Resume);
        // loadAd must run on the main thread.
        AppOpenAd.load(applicationContext, adUnitId, new AdRequest.Builder().build(), loadCallback);
    }

    /**
     * Only a null check: any held ad counts as available, however long ago it loaded.
     */
    public final boolean isAdAvailable() {
        return this.appOpenAd != null;
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPaused(Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityResumed(Activity activity) {
        // Both onActivityStarted and onActivityResumed set currentActivity, so it tracks whichever
        // activity came forward most recently.
        this.currentActivity = activity;
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStarted(Activity activity) {
        this.currentActivity = activity;
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStopped(Activity activity) {
    }

    public final void showAdIfAvailable() {
        // These log lines only trace the gate values; they do not affect the decision below.
        StringBuilder builder = new StringBuilder("showAdIfAvailable: Value for Ad is isAppOpenAdForSplashIsShown == ");
        Log.d("AppOpenAd", builder.append(AppConstants.appOpenAdAllowed).append(' ').toString());
        Log.d("AppOpenAd", "showAdIfAvailable: Value for Ad is isInterAd == " + AdState.isFullScreenAdVisible + " ");
        Log.d("AppOpenAd", "showAdIfAvailable: Value for Ad is isShowingAd == " + AdState.isShowingAd + " ");
        StringBuilder sb = new StringBuilder("showAdIfAvailable: Value for Ad is isAdAvailable() == ");
        sb.append(isAdAvailable());
        sb.append(" ");
        Log.d("AppOpenAd", sb.toString());
        // Shows only when an ad is held and none is on screen, no interstitial is showing, and
        // AppConstants.appOpenAdAllowed was not cleared for a return from another app.
        if (!isAdAvailable() || AdState.isShowingAd || AdHelper.isInterstitialShowing || !AppConstants.appOpenAdAllowed) {
            return;
        }
        FullScreenContentCallback callback = this.fullScreenContentCallback = new FullScreenContentCallback() {
            @Override
            public final void onAdDismissedFullScreenContent() {
                // A shown AppOpenAd is used up, so after the dialog closes the ad is dropped, the
                // showing flag is cleared and the next ad is requested.
                Dialog dialog = LoadingDialogUtils.loadingDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                AppOpenAdHandler handler = AppOpenAdHandler.this;
                handler.appOpenAd = null;
                AdState.isShowingAd = false;
                handler.loadAd();
            }

            @Override
            public final void onAdFailedToShowFullScreenContent(AdError showError) {
                Log.d("TESTING",
                        new StringBuilder("onAdFailedToShowFullScreenContent: ").append(showError.getMessage()).toString());
                // The dialog is dismissed and the dead ad dropped so a new one loads; isShowingAd is left
                // unchanged.
                Dialog dialog = LoadingDialogUtils.loadingDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                AppOpenAdHandler.this.appOpenAd = null;
                AppOpenAdHandler.this.loadAd();
            }

            @Override
            public final void onAdShowedFullScreenContent() {
                // While this flag is set, later showAdIfAvailable calls return early until dismissal
                // clears it.
                AdState.isShowingAd = true;
                Log.d("AppOpenAd", "onAdShowedFullScreenContent: Ad is shown Outer Ad ");
            }
        };
        // The callback must be attached before show so that the showed, dismissed and failed
        // events reach this handler.
        AppOpenAd ad = this.appOpenAd;
        if (ad != null) {
            ad.setFullScreenContentCallback(callback);
        }
        Activity activity = this.currentActivity;
        if (activity != null) {
            // The loading dialog is dismissed on dismissal or failure. Without an activity nothing is shown,
            // and the ad stays held with the callback attached.
            LoadingDialogUtils.showLoadingDialog(activity);
            // Re-reads the field, so show is only called while an ad is still held.
            AppOpenAd adToShow = this.appOpenAd;
            if (adToShow != null) {
                adToShow.show(activity);
            }
        }
    }
}

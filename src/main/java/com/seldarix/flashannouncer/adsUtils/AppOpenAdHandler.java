package com.seldarix.flashannouncer.adsUtils;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.lifecycle.i_2;
import androidx.lifecycle.l_2;
import androidx.lifecycle.w_2;

import admodel.LoadError;
import admodel.LoadRequest;
import admodel.ShowError;

import com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R;
import com.seldarix.flashannouncer.app.FlashAnnouncer;
import com.seldarix.flashannouncer.ui.SplashActivity;

import app.ads.AdConfig;
import app.ads.AdSwitches;
import app.ads.AppOpenLoader;
import app.ads.ConfigFlag;

import ads.client.FlagStore;

import executors.AdExecutors;

import checks.Checks;

import appsettings.AppConstants;
import adhelper.AdHelper;
import adstate.AdState;
import ads.LoadingDialogUtils;
import appopen.BackgroundLoadTask;
import appopen.OpenAd;
import tasks.FlashRunnable;

/**
 * Keeps at most one app-open ad in appOpenAd and shows it on currentActivity. currentActivity is
 * the last activity started or resumed.
 */
public final class AppOpenAdHandler implements Application.ActivityLifecycleCallbacks, l_2 {
    public OpenAd appOpenAd;
    public final FlashAnnouncer application;
    public Activity currentActivity;
    public androidx.activity.result.c_2 fullScreenContentCallback;

    public AppOpenAdHandler(FlashAnnouncer flashAnnouncer) {
        this.application = flashAnnouncer;
        flashAnnouncer.registerActivityLifecycleCallbacks(this);
        w_2.b_2 companion = w_2.t;
        // Also registers for the lifecycle events that arrive in b().
        w_2.u.q.a(this);
    }

    @Override
    public final void b(androidx.lifecycle.n_2 source, i_2.a_2 event) {
        // Only ON_START acts; every other event is ignored.
        switch (event) {
            case ON_START: {
                Activity activity = this.currentActivity;
                // Nothing is posted before any activity has started, or while the splash activity
                // is current.
                if (activity != null && !(activity instanceof SplashActivity)) {
                    Looper mainLooper = Looper.getMainLooper();
                    if (mainLooper != null) {
                        // Posted to the main looper to run 200 ms after the event, not inline.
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
        // An ad already held is kept, and no new load starts. A load in flight is not tracked, so
        // two calls before onLoaded may both load; the later result overwrites appOpenAd.
        if (isAdAvailable()) {
            return;
        }
        OpenAd.LoadCallback loadCallback = new OpenAd.LoadCallback() {
            @Override
            public final void onLoadFailed(LoadError loadError) {
                // A failure is only logged. appOpenAd stays null, and nothing here retries.
                Log.d("error", String.valueOf(loadError.message));
            }

            @Override
            public final void onLoaded(Object ad) {
                AppOpenAdHandler.this.appOpenAd = (OpenAd) ad;
            }
        };
        LoadRequest loadRequest = new LoadRequest(new LoadRequest.Builder());
        Context applicationContext = this.application.getApplicationContext();
        String string = this.application.getApplicationContext().getString(R.string.App_Open_Resume);
        Checks.checkNotNull(string, "adUnitId cannot be null.");
        // loadAd must run on the main thread. Both checks run before any load starts.
        Checks.checkMainThread("#008 Must be called on the main UI thread.");
        AdConfig.init(applicationContext);
        // Load on the background executor when both switches allow it
        if ((Boolean) AdSwitches.backgroundLoading.get()) {
            ConfigFlag flag = AdConfig.backgroundLoadFlag;
            if ((Boolean) FlagStore.instance.values.get(flag)) {
                AdExecutors.background.execute(new BackgroundLoadTask(applicationContext, string, loadRequest, loadCallback));
                return;
            }
        }
        // Used when either switch is off.
        new AppOpenLoader(applicationContext, string, loadRequest.requestData, 1, loadCallback).load();
    }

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
        StringBuilder builder = androidx.activity.b_2.a("showAdIfAvailable: Value for Ad is isAppOpenAdForSplashIsShown == ");
        AppConstants appConstants = AppConstants.INSTANCE;
        Log.d("AppOpenAd", builder.append(AppConstants.isAppOpenAdForSplashIsShown).append(' ').toString());
        Log.d("AppOpenAd", "showAdIfAvailable: Value for Ad is isInterAd == " + AdState.isInterAd + " ");
        Log.d("AppOpenAd", "showAdIfAvailable: Value for Ad is isShowingAd == " + AdState.isShowingAd + " ");
        StringBuilder sb = new StringBuilder("showAdIfAvailable: Value for Ad is isAdAvailable() == ");
        sb.append(isAdAvailable());
        sb.append(" ");
        Log.d("AppOpenAd", sb.toString());
        // Shows only when an ad is held and none is on screen. AdHelper must not be blocking it,
        // and the splash app-open ad must already have been shown.
        if (!isAdAvailable() || AdState.isShowingAd || AdHelper.blockAppOpenAd || !AppConstants.isAppOpenAdForSplashIsShown) {
            return;
        }
        androidx.activity.result.c_2 callback = this.fullScreenContentCallback = new androidx.activity.result.c_2() {
            @Override
            public final void d() {
                Dialog dialog = LoadingDialogUtils.loadingDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                // Clears the spent ad and the showing flag before loading the next one, so loadAd
                // does not return early.
                AppOpenAdHandler handler = AppOpenAdHandler.this;
                handler.appOpenAd = null;
                AdState.isShowingAd = false;
                handler.loadAd();
            }

            @Override
            public final void e(ShowError showError) {
                Log.d("TESTING",
                        androidx.activity.b_2.a("onAdFailedToShowFullScreenContent: ").append(showError.message).toString());
                // Only the dialog is dismissed. appOpenAd is kept, and isShowingAd is left
                // unchanged.
                Dialog dialog = LoadingDialogUtils.loadingDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
            }

            @Override
            public final void f() {
                // While this flag is set, later showAdIfAvailable calls return early until d()
                // clears it.
                AdState.isShowingAd = true;
                Log.d("AppOpenAd", "onAdShowedFullScreenContent: Ad is shown Outer Ad ");
            }
        };
        OpenAd ad = this.appOpenAd;
        if (ad != null) {
            // The callback is attached before show so its calls reach this handler.
            ad.setContentCallback(callback);
        }
        Activity activity = this.currentActivity;
        if (activity != null) {
            // The loading dialog is dismissed in d() or e(). Without an activity nothing is shown,
            // and the ad stays held with the callback attached.
            LoadingDialogUtils.showLoadingDialog(activity);
            OpenAd adToShow = this.appOpenAd;
            if (adToShow != null) {
                adToShow.show(activity);
            }
        }
    }
}

/*
 * Part of the Google Mobile Ads stand-in (the SDK is not served by the registry); no class of the
 * real API. It holds what the stand-in's ads share: callbacks answered later on the main looper, as
 * the SDK answers them, the "no fill" error of a load that MobileAds.failLoads makes fail, and the
 * shown/dismissed behaviour of interstitial and app-open ads.
 */
package com.google.android.gms.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class StandInAds {
    static final String DOMAIN = "com.google.android.gms.ads";

    private StandInAds() {
    }

    public static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }

    public static LoadAdError noFill() {
        return new LoadAdError(3, "No fill.", DOMAIN, null, null);
    }

    /** Answers a load on the main looper: the given ad, or no fill while MobileAds.failLoads is set. */
    public static <AdT> void answer(final AdLoadCallback<AdT> callback, final AdT ad) {
        final boolean fail = MobileAds.failLoads;
        post(new Runnable() {
            @Override
            public void run() {
                if (fail) {
                    callback.onAdFailedToLoad(noFill());
                } else {
                    callback.onAdLoaded(ad);
                }
            }
        });
    }

    /**
     * One loaded full-screen ad. show() reports it shown; it stays on screen until
     * MobileAds.dismissShownAd() or until the activity it was shown on is destroyed, which report
     * it dismissed. An ad is shown once: a second show reports a failure.
     */
    public static final class FullScreen {
        private static FullScreen onScreen;
        private FullScreenContentCallback callback;
        private boolean shown;

        public void setFullScreenContentCallback(FullScreenContentCallback callback) {
            this.callback = callback;
        }

        /**
         * Nothing is drawn and no ad activity starts, so the calling activity keeps its focus and
         * lifecycle. The SDK's show instead opens its own full-screen ad activity over the app.
         */
        public void show(final Activity activity) {
            post(new Runnable() {
                @Override
                public void run() {
                    if (shown) {
                        if (callback != null) {
                            callback.onAdFailedToShowFullScreenContent(new AdError(1, "The ad has already been shown.", DOMAIN));
                        }
                        return;
                    }
                    shown = true;
                    onScreen = FullScreen.this;
                    if (activity instanceof LifecycleOwner) {
                        ((LifecycleOwner) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                            @Override
                            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                                if (event == Lifecycle.Event.ON_DESTROY) {
                                    dismiss();
                                }
                            }
                        });
                    }
                    if (callback != null) {
                        callback.onAdShowedFullScreenContent();
                    }
                }
            });
        }

        static boolean dismissOnScreen() {
            FullScreen ad = onScreen;
            if (ad == null) {
                return false;
            }
            ad.dismiss();
            return true;
        }

        private void dismiss() {
            if (onScreen != this) {
                return;
            }
            onScreen = null;
            if (callback != null) {
                callback.onAdDismissedFullScreenContent();
            }
        }
    }
}

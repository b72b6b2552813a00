/*
 * Runs the home screen. The first getBinding call, in onCreate, inflates activity_main and checks
 * every required view, including those of drawer_main_include, and throws NullPointerException
 * naming the first one missing. onCreate then sets up the remote-config view model, preloads an
 * interstitial when the main interstitial value is 1, stores the default SMS package and attaches
 * the click and drawer listeners. showInterstitialAd drives the shared InterstitialAdManager and
 * is throttled by AdState.lastAdShownTime. Back presses read "val" from the "rateus" preferences:
 * true leaves through finishAffinity, and anything else opens the rating dialog.
 */
package com.seldarix.flashannouncer.ui;

import androidx.viewbinding.ViewBindings;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Telephony;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LiveData;

import com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import clicks.MultiActionClickListener;

import ads.InterstitialAdManager;
import ads.InterstitialCallback;
import ads.LoadingDialogUtils;

import actions.HomeIconClickListener;

import app.listeners.ClickDispatcher;

import app.listeners.DialogDismissListener;
import app.listeners.DrawerVisibilityListener;
import app.listeners.MainAdSettingsHandler;
import app.listeners.MainButtonListener;
import app.listeners.MainClickListener;
import app.listeners.PrivacyClickListener;
import app.listeners.RateClickListener;
import app.listeners.NoOpCallback;
import app.listeners.NoOpStringCallback;
import app.listeners.RatingDialogListener;
import app.listeners.RatingFeedbackListener;
import app.listeners.RatingResetListener;
import app.listeners.ShareClickListener;

import appsettings.AppConstants;
import appsettings.AppPreferences;

import state.AdState;

import helpers.AdHelper;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import java.util.Objects;

import base.BaseActivity;

import databinding.ActivityMainBinding;
import databinding.DrawerMainIncludeBinding;
import databinding.ExitDialogBinding;
import databinding.ShimmerMediumNewBinding;

/**
 * getRemoteConfigViewModel and getAppPreferences are inherited, since this class does not declare
 * them; onCreate calls both right after super.onCreate.
 */
public final class MainActivity extends BaseActivity {

    public NativeAd nativeAd;
    /**
     * Set in onCreate and read only by onBackPressed. While it is still null, a back press shows
     * the rating dialog, because the rated check cannot come out true.
     */
    public SharedPreferences sharedPrefs;
    /**
     * Name of the private SharedPreferences file opened in onCreate. Its boolean key "val", which
     * defaults to false, decides in onBackPressed between leaving the app and showing the rating
     * dialog.
     */
    public String prefsName = "rateus";

    /**
     * One-shot flag. When true, the next onResume clears it and leaves AppConstants.appOpenAdAllowed
     * untouched. Every other resume sets enabled to true.
     */
    public boolean ignoreNextResume = false;
    /**
     * Deferred because getLayoutInflater needs an attached activity, which a field initializer
     * running at construction would not have. LazyKt.lazy without a mode is synchronized, so the
     * initializer runs once. If it throws for a missing view, nothing is cached, and the next
     * getBinding call inflates and checks again.
     */
    public final Lazy bindingLazy = LazyKt.lazy(new ActivityBindingInitializer());

    /**
     * Inflates activity_main and walks the required views in a fixed order. Each found view is
     * either kept for a binding constructor or only checked for presence. The first lookup that
     * returns null stops the walk and becomes a NullPointerException naming that view; reaching
     * the end returns a complete ActivityMainBinding.
     */
    public final class ActivityBindingInitializer extends Lambda implements Function0 {
        public ActivityBindingInitializer() {
            super(0);
        }

        @Override // kotlin.jvm.functions.Function0
        public final Object invoke() {
            // A null parent with attachToRoot false returns the unattached root; setContentView in
            // onCreate attaches it later, so no parent layout params are generated for the root
            // here.
            View rootView = MainActivity.this.getLayoutInflater().inflate(R.layout.activity_main, (ViewGroup) null, false);
            // missingId always holds the root-level ID being checked, so the error at the end reports the
            // right view. missingIncludeId does the same inside the drawer_main_include subtree.
            int missingId = R.id.cv_drawer_main_feedback;
            ConstraintLayout cvDrawerMainFeedback = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.cv_drawer_main_feedback);
            // Breaking out of this block falls through to the root-level error. That error reads
            // missingId.
            rootViews:
            {
                if (cvDrawerMainFeedback != null) {
                    missingId = R.id.cv_drawer_main_privacy;
                    ConstraintLayout cvDrawerMainPrivacy = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.cv_drawer_main_privacy);
                    if (cvDrawerMainPrivacy != null) {
                        missingId = R.id.cv_drawer_main_rate;
                        ConstraintLayout cvDrawerMainRate = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.cv_drawer_main_rate);
                        if (cvDrawerMainRate != null) {
                            missingId = R.id.cv_drawer_main_setting;
                            // This view is only checked for presence. ActivityMainBinding takes no
                            // field for it, so the lookup result is dropped once it is known not
                            // to be null.
                            if (((ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.cv_drawer_main_setting)) != null) {
                                missingId = R.id.cv_drawer_main_share;
                                ConstraintLayout cvDrawerMainShare = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.cv_drawer_main_share);
                                if (cvDrawerMainShare != null) {
                                    // The layout's root must be a DrawerLayout; any other root
                                    // type fails here with ClassCastException rather than the
                                    // named NullPointerException. The same object later fills both
                                    // the root and the drawerLayout argument of
                                    // ActivityMainBinding.
                                    DrawerLayout drawerLayout = (DrawerLayout) rootView;
                                    missingId = R.id.drawer_main_include;
                                    // From here until missingId is assigned again, lookups search inside
                                    // the included layout rather than the whole tree. A failure
                                    // there is reported through missingIncludeId.
                                    View drawerMainIncludeView = ViewBindings.findChildViewById(rootView, R.id.drawer_main_include);
                                    // If the include itself is absent, control leaves these ifs
                                    // with missingId still set to drawer_main_include, so the
                                    // error names the include rather than a view inside it.
                                    if (drawerMainIncludeView != null) {
                                        // Kept apart from missingId, so a failure inside the
                                        // include is resolved through the include view's resources
                                        // while missingId keeps pointing at the include.
                                        int missingIncludeId = R.id.actionBarMainActivity;
                                        if (((Toolbar) ViewBindings.findChildViewById(drawerMainIncludeView, R.id.actionBarMainActivity)) != null) {
                                            missingIncludeId = R.id.cvADSMain;
                                            FrameLayout cvADSMain = (FrameLayout) ViewBindings.findChildViewById(drawerMainIncludeView, R.id.cvADSMain);
                                            if (cvADSMain != null) {
                                                missingIncludeId = R.id.cvADSMainCollapsable;
                                                FrameLayout cvADSMainCollapsable = (FrameLayout) ViewBindings.findChildViewById(drawerMainIncludeView, R.id.cvADSMainCollapsable);
                                                if (cvADSMainCollapsable != null) {
                                                    missingIncludeId = R.id.cvCallAnnouncer;
                                                    ConstraintLayout cvCallAnnouncer = (ConstraintLayout) ViewBindings.findChildViewById(drawerMainIncludeView, R.id.cvCallAnnouncer);
                                                    if (cvCallAnnouncer != null) {
                                                        missingIncludeId = R.id.cvCallThemes;
                                                        ConstraintLayout cvCallThemes = (ConstraintLayout) ViewBindings.findChildViewById(drawerMainIncludeView, R.id.cvCallThemes);
                                                        if (cvCallThemes != null) {
                                                            missingIncludeId = R.id.cvFakeCall;
                                                            ConstraintLayout cvFakeCall = (ConstraintLayout) ViewBindings.findChildViewById(drawerMainIncludeView, R.id.cvFakeCall);
                                                            if (cvFakeCall != null) {
                                                                missingIncludeId = R.id.cvFlashLight;
                                                                ConstraintLayout cvFlashLight = (ConstraintLayout) ViewBindings.findChildViewById(drawerMainIncludeView, R.id.cvFlashLight);
                                                                if (cvFlashLight != null) {
                                                                    missingIncludeId = R.id.cv_main_top;
                                                                    if (((ConstraintLayout) ViewBindings.findChildViewById(drawerMainIncludeView, R.id.cv_main_top)) != null) {
                                                                        missingIncludeId = R.id.cvSmsAnnouncer;
                                                                        ConstraintLayout cvSmsAnnouncer = (ConstraintLayout) ViewBindings.findChildViewById(drawerMainIncludeView, R.id.cvSmsAnnouncer);
                                                                        if (cvSmsAnnouncer != null) {
                                                                            missingIncludeId = R.id.cvWhatsappAnnouncer;
                                                                            ConstraintLayout cvWhatsappAnnouncer = (ConstraintLayout) ViewBindings.findChildViewById(drawerMainIncludeView, R.id.cvWhatsappAnnouncer);
                                                                            if (cvWhatsappAnnouncer != null) {
                                                                                missingIncludeId = R.id.dayNightIcon;
                                                                                ImageView dayNightIcon = (ImageView) ViewBindings.findChildViewById(drawerMainIncludeView, R.id.dayNightIcon);
                                                                                if (dayNightIcon != null) {
                                                                                    missingIncludeId = R.id.drawer_main;
                                                                                    ImageView drawerMain = (ImageView) ViewBindings.findChildViewById(drawerMainIncludeView, R.id.drawer_main);
                                                                                    if (drawerMain != null) {
                                                                                        missingIncludeId = R.id.horizentalView;
                                                                                        View horizentalView = ViewBindings.findChildViewById(drawerMainIncludeView, R.id.horizentalView);
                                                                                        if (horizentalView != null) {
                                                                                            missingIncludeId = R.id.imgCallAnnouncer;
                                                                                            // From here to imgWhatsapp, and again for the text
                                                                                            // views after the shimmer, lookups only confirm that
                                                                                            // the view exists; none of these views reaches
                                                                                            // DrawerMainIncludeBinding.
                                                                                            if (((ImageView) ViewBindings.findChildViewById(drawerMainIncludeView, R.id.imgCallAnnouncer)) != null) {
                                                                                                missingIncludeId = R.id.imgCallAnnouncerNext;
                                                                                                if (((ImageView) ViewBindings.findChildViewById(drawerMainIncludeView, R.id.imgCallAnnouncerNext)) != null) {
                                                                                                    missingIncludeId = R.id.imgCallThemes;
                                                                                                    if (((ImageView) ViewBindings.findChildViewById(drawerMainIncludeView, R.id.imgCallThemes)) != null) {
                                                                                                        missingIncludeId = R.id.imgFakeCall;
                                                                                                        if (((ImageView) ViewBindings.findChildViewById(drawerMainIncludeView, R.id.imgFakeCall)) != null) {
                                                                                                            missingIncludeId = R.id.imgFlashLight;
                                                                                                            if (((ImageView) ViewBindings.findChildViewById(drawerMainIncludeView, R.id.imgFlashLight)) != null) {
                                                                                                                missingIncludeId = R.id.img_sms;
                                                                                                                if (((ImageView) ViewBindings.findChildViewById(drawerMainIncludeView, R.id.img_sms)) != null) {
                                                                                                                    missingIncludeId = R.id.imgWhatsapp;
                                                                                                                    if (((ImageView) ViewBindings.findChildViewById(drawerMainIncludeView, R.id.imgWhatsapp)) != null) {
                                                                                                                        missingIncludeId = R.id.purchaseIcon;
                                                                                                                        ImageView purchaseIcon = (ImageView) ViewBindings.findChildViewById(drawerMainIncludeView, R.id.purchaseIcon);
                                                                                                                        if (purchaseIcon != null) {
                                                                                                                            missingIncludeId = R.id.settingIcon;
                                                                                                                            ImageView settingIcon = (ImageView) ViewBindings.findChildViewById(drawerMainIncludeView, R.id.settingIcon);
                                                                                                                            if (settingIcon != null) {
                                                                                                                                missingIncludeId = R.id.shimmer;
                                                                                                                                View shimmer = ViewBindings.findChildViewById(drawerMainIncludeView, R.id.shimmer);
                                                                                                                                if (shimmer != null) {
                                                                                                                                    // The returned shimmer binding is not kept, and
                                                                                                                                    // DrawerMainIncludeBinding below takes no shimmer
                                                                                                                                    // argument.
                                                                                                                                    ShimmerMediumNewBinding.bind(shimmer);
                                                                                                                                    missingIncludeId = R.id.txtCallThemes;
                                                                                                                                    if (((TextView) ViewBindings.findChildViewById(drawerMainIncludeView, R.id.txtCallThemes)) != null) {
                                                                                                                                        missingIncludeId = R.id.txtFakeCall;
                                                                                                                                        if (((TextView) ViewBindings.findChildViewById(drawerMainIncludeView, R.id.txtFakeCall)) != null) {
                                                                                                                                            missingIncludeId = R.id.txtFlashLight;
                                                                                                                                            if (((TextView) ViewBindings.findChildViewById(drawerMainIncludeView, R.id.txtFlashLight)) != null) {
                                                                                                                                                missingIncludeId = R.id.txt_sms;
                                                                                                                                                if (((TextView) ViewBindings.findChildViewById(drawerMainIncludeView, R.id.txt_sms)) != null) {
                                                                                                                                                    missingIncludeId = R.id.txtWhatsapp;
                                                                                                                                                    if (((TextView) ViewBindings.findChildViewById(drawerMainIncludeView, R.id.txtWhatsapp)) != null) {
                                                                                                                                                        missingIncludeId = R.id.txtcvCallAnnouncer;
                                                                                                                                                        if (((TextView) ViewBindings.findChildViewById(drawerMainIncludeView, R.id.txtcvCallAnnouncer)) != null) {
                                                                                                                                                            missingIncludeId = R.id.txtcvCallAnnouncerHeading;
                                                                                                                                                            if (((TextView) ViewBindings.findChildViewById(drawerMainIncludeView, R.id.txtcvCallAnnouncerHeading)) != null) {
                                                                                                                                                                missingIncludeId = R.id.view;
                                                                                                                                                                // R.id.view is checked here inside the include, and
                                                                                                                                                                // later again against the root layout with
                                                                                                                                                                // missingId.
                                                                                                                                                                if (ViewBindings.findChildViewById(drawerMainIncludeView, R.id.view) != null) {
                                                                                                                                                                    // The include root is cast to ConstraintLayout, so a
                                                                                                                                                                    // different root type throws ClassCastException.
                                                                                                                                                                    // Arguments follow the constructor's order: the two
                                                                                                                                                                    // cvADS frames, the six feature cards, then
                                                                                                                                                                    // dayNightIcon, drawerMain, horizentalView,
                                                                                                                                                                    // purchaseIcon and settingIcon.
                                                                                                                                                                    DrawerMainIncludeBinding drawerMainIncludeBinding = new DrawerMainIncludeBinding((ConstraintLayout) drawerMainIncludeView, cvADSMain, cvADSMainCollapsable, cvCallAnnouncer, cvCallThemes, cvFakeCall, cvFlashLight, cvSmsAnnouncer, cvWhatsappAnnouncer, dayNightIcon, drawerMain, horizentalView, purchaseIcon, settingIcon);
                                                                                                                                                                    // The included layout is complete, so the checks go
                                                                                                                                                                    // back to root-level IDs and missingId.
                                                                                                                                                                    missingId = R.id.img_chat;
                                                                                                                                                                    // The remaining root-level views, img_chat through
                                                                                                                                                                    // view, are only checked for presence before the
                                                                                                                                                                    // binding is built.
                                                                                                                                                                    if (((ImageView) ViewBindings.findChildViewById(rootView, R.id.img_chat)) != null) {
                                                                                                                                                                        missingId = R.id.img_first;
                                                                                                                                                                        if (((ImageView) ViewBindings.findChildViewById(rootView, R.id.img_first)) != null) {
                                                                                                                                                                            missingId = R.id.img_notification;
                                                                                                                                                                            if (((ImageView) ViewBindings.findChildViewById(rootView, R.id.img_notification)) != null) {
                                                                                                                                                                                missingId = R.id.img_restart;
                                                                                                                                                                                if (((ImageView) ViewBindings.findChildViewById(rootView, R.id.img_restart)) != null) {
                                                                                                                                                                                    missingId = R.id.img_setting;
                                                                                                                                                                                    if (((ImageView) ViewBindings.findChildViewById(rootView, R.id.img_setting)) != null) {
                                                                                                                                                                                        missingId = R.id.navigation_layout;
                                                                                                                                                                                        if (((ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.navigation_layout)) != null) {
                                                                                                                                                                                            missingId = R.id.txt_unseen_messages;
                                                                                                                                                                                            if (((TextView) ViewBindings.findChildViewById(rootView, R.id.txt_unseen_messages)) != null) {
                                                                                                                                                                                                missingId = R.id.view;
                                                                                                                                                                                                if (ViewBindings.findChildViewById(rootView, R.id.view) != null) {
                                                                                                                                                                                                    // Reached only when every lookup succeeded.
                                                                                                                                                                                                    // drawerLayout is passed twice: once as the root and
                                                                                                                                                                                                    // once as the drawer field that onCreate uses for
                                                                                                                                                                                                    // addDrawerListener.
                                                                                                                                                                                                    return new ActivityMainBinding(drawerLayout, cvDrawerMainFeedback, cvDrawerMainPrivacy, cvDrawerMainRate, cvDrawerMainShare, drawerLayout, drawerMainIncludeBinding);
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                    // a missing view of the root layout is reported against the root
                                                                                                                                                                    break rootViews;
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        // Reached when a view inside the included layout is
                                        // missing. missingIncludeId holds its ID, and getResourceName gives the
                                        // full package:type/name string.
                                        String resourceName = drawerMainIncludeView.getResources().getResourceName(missingIncludeId);
                                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached when a root-level view is missing, including drawer_main_include itself. missingId
            // holds the failing ID.
            String rootResourceName = rootView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(rootResourceName));
        }
    }

    /**
     * Returns the lazily built binding. The first call inflates and checks the layout and may
     * throw NullPointerException; later calls return the same cached binding.
     */
    public final ActivityMainBinding getBinding() {
        return (ActivityMainBinding) this.bindingLazy.getValue();
    }

    /**
     * Shows the preloaded interstitial at most once per 30 s window, counted from
     * AdState.lastAdShownTime. Both callbacks are no-ops, so nothing in this activity reacts
     * when the ad closes. If the manager holds no ad, only a log line is written.
     */
    public final void showInterstitialAd() {
        // The manager is a shared instance whose fields interstitialAd, isLoaded, pendingCallback,
        // handler and timeoutRunnable are read and written directly below.
        InterstitialAdManager adManager = InterstitialAdManager.companion.getInstance();
        EmptyAdCallback emptyAdCallback = EmptyAdCallback.instance;
        EmptySafeCallback emptySafeCallback = EmptySafeCallback.instance;
        // Time elapsed since the last recorded show. Example: lastAdShownTime 100000 and now
        // 125000 gives 25000, which returns early; now 130000 gives exactly 30000, which also
        // returns because the test is <=; 130001 goes on toward showing the ad.
        long sinceLastAd = System.currentTimeMillis() - AdState.lastAdShownTime;
        if (sinceLastAd <= 30000) {
            Log.d("testAds_____", "time is less then 200");
            Log.d("testAds", "ads is less then 30sec");
            return;
        }
        Log.d("testAds_____", "onAdLoaded==> will show ad");
        Log.d("testAds", "ad is not  active ");
        adManager.logMessage("Showing Ad ...");
        // Null when the manager holds no loaded ad. In that case only the final log line runs, and
        // no loading dialog is shown.
        InterstitialAd interstitialAd = adManager.interstitialAd;
        if (interstitialAd != null) {
            adManager.logMessage("Ad is not null , Calling show and setting listener ...");
            // Attached before show, so this callback receives the events of this show. It gets the
            // manager, this activity, both no-op callbacks and null as its last argument.
            interstitialAd.setFullScreenContentCallback(new InterstitialCallback(adManager, this, emptyAdCallback, emptySafeCallback, null));
            // Shown just before the ad itself; this method does not dismiss it.
            LoadingDialogUtils.showLoadingDialog(this);
            // An InterstitialAd can be shown only once, so the manager is marked as not holding a
            // loaded ad before show is called.
            adManager.isLoaded = false;
            interstitialAd.show(this);
            adManager.logMessage("applying safe listener ... ");
            // Stored after show. The same no-op instance is also held by the InterstitialCallback
            // attached above.
            adManager.pendingCallback = emptySafeCallback;
            Handler handler = adManager.handler;
            // handler is a late-initialized manager field. If it was never set, this throws
            // UninitializedPropertyAccessException, and the throw null after it is never reached.
            if (handler == null) {
                Intrinsics.throwUninitializedPropertyAccessException("handler");
                throw null;
            }
            // Removing before posting keeps at most one pending timeoutRunnable. It runs 1000 ms
            // after the most recent show.
            handler.removeCallbacks(adManager.timeoutRunnable);
            Handler handler2 = adManager.handler;
            if (handler2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("handler");
                throw null;
            }
            handler2.postDelayed(adManager.timeoutRunnable, 1000L);
            return;
        }
        adManager.logMessage("Ad is null , not showing ...");
    }

    /**
     * Builds the rating dialog from exit_dialog_layout. finishTask is handed only to the listener of the
     * btnThanks view; onBackPressed passes true. A missing view throws NullPointerException with
     * its resource name, the same way the activity binding does.
     */
    public final void showRateUsDialog(boolean finishTask) {
        // Each call builds a new Dialog, with fresh listeners and a fresh rating value.
        Dialog dialog = new Dialog(this);
        Window window = dialog.getWindow();
        // getWindow may return null for a dialog, so each window call here is guarded.
        if (window != null) {
            // The dialog has no title. Features must be requested before
            // setContentView, or the window throws AndroidRuntimeException.
            window.requestFeature(Window.FEATURE_NO_TITLE);
        }
        // Inflated with no parent; the dialog window's size is set below, after setContentView.
        View rootView = LayoutInflater.from(this).inflate(R.layout.exit_dialog_layout, (ViewGroup) null, false);
        // missingId tracks the ID being checked so the error below names the missing view.
        int missingId = R.id.btnSubmit;
        MaterialButton btnSubmit = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.btnSubmit);
        if (btnSubmit != null) {
            missingId = R.id.btnThanks;
            TextView btnThanks = (TextView) ViewBindings.findChildViewById(rootView, R.id.btnThanks);
            if (btnThanks != null) {
                missingId = R.id.ivTop;
                ImageView ivTop = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivTop);
                if (ivTop != null) {
                    missingId = R.id.simpleRatingBar;
                    RatingBar ratingBar = (RatingBar) ViewBindings.findChildViewById(rootView, R.id.simpleRatingBar);
                    if (ratingBar != null) {
                        missingId = R.id.txt2;
                        TextView txt2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt2);
                        if (txt2 != null) {
                            missingId = R.id.txtTop;
                            TextView txtTop = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtTop);
                            if (txtTop != null) {
                                // The layout root must be a CardView; it becomes the dialog's
                                // content through exitDialogBinding.root.
                                ExitDialogBinding exitDialogBinding = new ExitDialogBinding((CardView) rootView, btnSubmit, btnThanks, ivTop, ratingBar, txt2, txtTop);
                                dialog.setContentView(exitDialogBinding.root);
                                DisplayMetrics displayMetrics = new DisplayMetrics();
                                // getMetrics fills widthPixels with the display width in pixels.
                                getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                                int screenWidth = displayMetrics.widthPixels;
                                Window window2 = dialog.getWindow();
                                if (window2 != null) {
                                    // Width is 90% of the display, truncated to int; for example,
                                    // a 1080 px display gives a 972 px wide dialog. Height wraps
                                    // the content.
                                    window2.setLayout((int) (screenWidth * 0.9f), ViewGroup.LayoutParams.WRAP_CONTENT);
                                }
                                Window window3 = dialog.getWindow();
                                if (window3 != null) {
                                    // Replaces the window's default background with
                                    // rateus_dialog_bg, resolved against the activity theme.
                                    window3.setBackgroundDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.rateus_dialog_bg, getTheme()));
                                }
                                // The back key cancels the dialog without going through btnThanks,
                                // so finishTask has no effect on that path.
                                dialog.setCancelable(true);
                                // One mutable float, starting at 0f, handed to both the
                                // rating-change listener and the submit listener, so both work on
                                // the same value.
                                Ref.FloatRef ratingState = new Ref.FloatRef();
                                ratingBar.setOnRatingBarChangeListener(new RatingFeedbackListener(ratingState, exitDialogBinding, this, dialog));
                                // Runs each time the dialog is shown and receives the whole
                                // binding.
                                dialog.setOnShowListener(new RatingResetListener(exitDialogBinding));
                                btnSubmit.setOnClickListener(new RatingDialogListener(ratingState, this, dialog));
                                btnThanks.setOnClickListener(new DialogDismissListener(dialog, finishTask, this));
                                // Called last, after every listener is attached, so the show
                                // listener also runs for this first showing.
                                dialog.show();
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup above returns null; missingId then holds that view's ID.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Runs the BaseActivity setup before any of the inherited helpers below are used.
        super.onCreate(bundle);
        // First getBinding call: the layout is inflated and checked here, so a missing view ends
        // onCreate with NullPointerException before any listener is attached.
        setContentView(getBinding().root);
        // setUp runs before liveData is observed and before getRemoteConfig is read below.
        getRemoteConfigViewModel().setUp(this);

        LiveData liveData = getRemoteConfigViewModel().liveData;
        MainActivity context = this;
        // With the activity as LifecycleOwner, values are delivered only while it is at least
        // started, and the observer is removed when the activity is destroyed.
        // MainAdSettingsHandler receives the values through LiveDataObserver.
        liveData.observe(context, new LiveDataObserver(new MainAdSettingsHandler(context)));
        // Only the value 1 starts a load here. With any other value no load is started, and if the
        // manager holds no ad, showInterstitialAd only logs that the ad is null.
        if (getRemoteConfigViewModel().getRemoteConfig(context).getInterstitialMain().getValue() == 1) {
            InterstitialAdManager.companion.getInstance().loadAd(context, NoOpCallback.INSTANCE, NoOpStringCallback.INSTANCE);
        }
        if (!AdHelper.canShowAds(context)) {
            View view = getBinding().drawerMainInclude.horizentalView;
            // Throws NullPointerException with this label if the binding field is null.
            Intrinsics.checkNotNullExpressionValue(view, "binding.drawerMainInclude.horizentalView");
            // Gone, so the separator takes no space when ads are turned off.
            view.setVisibility(View.GONE);
        }
        // The instance is kept in sharedPrefs for onBackPressed.
        SharedPreferences sharedPreferences = getSharedPreferences(this.prefsName, Context.MODE_PRIVATE);
        this.sharedPrefs = sharedPreferences;
        if (sharedPreferences != null) {
            sharedPreferences.getBoolean("val", false);
        }
        // Log tag shared by the success and failure logs below.
        String tag = "BaseClass";
        try {
            // Returns null when no default SMS app is set. checkNotNullExpressionValue then throws
            // NullPointerException, the catch logs it, and SMSPackageName is left as it was.
            String defaultSmsPackage = Telephony.Sms.getDefaultSmsPackage(getApplicationContext());
            AppPreferences appPreferences = getAppPreferences();
            Intrinsics.checkNotNullExpressionValue(defaultSmsPackage, "smsPackageName");
            // A null preferences object also throws here and lands in the same catch.
            Objects.requireNonNull(appPreferences);
            appPreferences.editor.putString("SMSPackageName", defaultSmsPackage);
            appPreferences.editor.apply();
            appPreferences.editor.commit();
            Log.e(tag, "SMS_Package :: " + defaultSmsPackage);
        } catch (Exception e) {
            Log.e(tag, "SMS_Package :: " + e);
        }
        // Several listener classes serve more than one view and receive a different int for each,
        // which the listener itself interprets. For example, ShareClickListener gets 1 for
        // cvCallAnnouncer and 0 for cvDrawerMainShare, and HomeIconClickListener gets 1 and 2.
        getBinding().drawerMainInclude.settingIcon.setOnClickListener(new MainClickListener(this, 0));
        getBinding().drawerMainInclude.dayNightIcon.setOnClickListener(new HomeIconClickListener(this, 1));
        getBinding().drawerMainInclude.purchaseIcon.setOnClickListener(new HomeIconClickListener(this, 2));
        getBinding().drawerMainInclude.cvFakeCall.setOnClickListener(new ClickDispatcher(this, 3));
        getBinding().drawerMainInclude.drawerMain.setOnClickListener(new MultiActionClickListener(this, 5));
        getBinding().drawerMainInclude.cvFlashLight.setOnClickListener(new MainClickListener(this, 1));
        getBinding().drawerMainInclude.cvCallAnnouncer.setOnClickListener(new ShareClickListener(this, 1));
        getBinding().drawerMainInclude.cvCallThemes.setOnClickListener(new RateClickListener(this, 1));
        getBinding().drawerMainInclude.cvWhatsappAnnouncer.setOnClickListener(new MainButtonListener(this, 1));
        getBinding().drawerMainInclude.cvSmsAnnouncer.setOnClickListener(new PrivacyClickListener(this, 1));
        // The four drawer entries reuse the classes of the home cards, each with 0 as its int.
        getBinding().cvDrawerMainShare.setOnClickListener(new ShareClickListener(this, 0));
        getBinding().cvDrawerMainRate.setOnClickListener(new RateClickListener(this, 0));
        getBinding().cvDrawerMainFeedback.setOnClickListener(new MainButtonListener(this, 0));
        getBinding().cvDrawerMainPrivacy.setOnClickListener(new PrivacyClickListener(this, 0));
        // Hides the collapsible banner while the drawer is open
        getBinding().drawerLayout.addDrawerListener(new DrawerVisibilityListener(this));
    }

    @Override
    public final void onResume() {
        // Checked before super.onResume, so the flag is already updated when the base resume runs.
        if (this.ignoreNextResume) {
            this.ignoreNextResume = false;
        } else {
            AppConstants.appOpenAdAllowed = true;
        }
        super.onResume();
    }

    @Override // android.app.Activity
    public final void onBackPressed() {
        SharedPreferences sharedPreferences = this.sharedPrefs;
        // rated is null when sharedPrefs was never set. areEqual(null, TRUE) is false, and so is a
        // missing "val" key, so both cases show the dialog.
        Boolean rated = sharedPreferences != null ? Boolean.valueOf(sharedPreferences.getBoolean("val", false)) : null;
        if (Intrinsics.areEqual(rated, Boolean.TRUE)) {
            // finishAffinity closes this activity and every activity below it in the task that
            // shares its affinity.
            finishAffinity();
        } else {
            // super.onBackPressed is not called, so this back press does not close the activity by
            // itself.
            showRateUsDialog(true);
        }
    }
}

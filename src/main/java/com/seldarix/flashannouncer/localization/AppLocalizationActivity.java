/*
 * Runs a language picker screen. onCreate inflates the layout, checks that the required views
 * exist, builds the binding, sets up an optional native ad card, and connects a RecyclerView of
 * languages to LocalizationViewModel. The view model's languages, countryCode and name LiveData
 * feed the list rows, the selected flag and the selected name through FunctionObserver wrappers.
 * The adapter's selection hook is LanguageSelectedListener, which records a chosen model in
 * SelectedLanguageHolder, and the done button is handled by DispatchClickListener with the same
 * view model. Every callback reads the binding field, which onCreate assigns before any observer
 * or listener is registered.
 */
package com.seldarix.flashannouncer.localization;

import androidx.viewbinding.ViewBindings;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dispatch.DispatchClickListener;

import ads.LoadingDialogUtils;
import ads.NativeAdHandlerKt;

import kotlin.jvm.functions.Function1;

import helpers.AdHelper;

import com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.card.MaterialCardView;
import com.haipq.android.flagkit.FlagImageView;

import com.akexorcist.localizationactivity.core.LocalizationActivityDelegate;
import com.akexorcist.localizationactivity.core.OnLocaleChangedListener;

import kotlin.jvm.internal.Intrinsics;

import databinding.ActivityLocalizationBinding;

import java.util.ArrayList;

import com.google.android.gms.ads.nativead.NativeAd;

import language.LanguageModel;
import language.LanguagesAdapter;
import language.LocalizationViewModel;
import language.NativeAdCallback;


import base.BaseActivity;

import kotlin.Unit;

/**
 * Gets localization support by forwarding onCreate and onResume to localizationDelegate, and
 * registers itself as that delegate's own locale change listener.
 */
public final class AppLocalizationActivity extends BaseActivity implements OnLocaleChangedListener {
    /**
     * Assigned once in onCreate, and only after all required views are found; each read checks it
     * for null and throws an uninitialized-property exception named b.
     */
    public ActivityLocalizationBinding binding;
    /**
     * Created in onCreate before any LiveData observer is registered, so the languages observer
     * always finds it set.
     */
    public LanguagesAdapter languagesAdapter;
    /**
     * Only read in this class, as the nativeAd argument of loadNativeAdSplash.
     */
    public NativeAd nativeAd;
    /**
     * Built with this activity when the instance is constructed, so it is ready before onCreate
     * forwards to it.
     */
    public final LocalizationActivityDelegate localizationDelegate = new LocalizationActivityDelegate(this);

    /**
     * Locale listener callback, registered in onCreate; it only writes a debug log line.
     */
    @Override
    public final void onBeforeLocaleChanged() {
        Log.d("LOCAL4", "LOCAL4");
    }

    /**
     * Counterpart called after the locale change; it likewise only logs.
     */
    @Override
    public final void onAfterLocaleChanged() {
        Log.d("LOCAL5", "LOCAL5");
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // The activity registers itself before localizationDelegate.onCreate runs, so it is among the
        // listeners that call reaches. Both happen before super.onCreate.
        localizationDelegate.addOnLocaleChangedListener(this);
        localizationDelegate.onCreate();
        super.onCreate(bundle);
        // The view model is taken from this activity's ViewModelStore, so the done listener and
        // the three observers below share one instance, which also survives configuration changes.
        final LocalizationViewModel localizationViewModel = (LocalizationViewModel) new ViewModelProvider(getViewModelStore(), getDefaultViewModelProviderFactory()).get(LocalizationViewModel.class);
        // Inflated with no parent so that the root itself can become the content view; it must be
        // a ConstraintLayout for the cast made when the binding is built.
        View view = getLayoutInflater().inflate(R.layout.activity_app_localization, null, false);

        // Every view of the layout must be present; the first missing one is reported by its id
        int viewId = R.id.barTitle;
        // Views that are only compared with null and not stored, such as barTitle, just have to
        // exist.
        if((TextView)ViewBindings.findChildViewById(view, R.id.barTitle) != null) {
            viewId = R.id.cvADSLang;
            MaterialCardView cvADSLang = (MaterialCardView)ViewBindings.findChildViewById(view, R.id.cvADSLang);
            if(cvADSLang != null) {
                viewId = R.id.done;
                ImageView done = (ImageView)ViewBindings.findChildViewById(view, R.id.done);
                if(done != null) {
                    viewId = R.id.etSearchLang;
                    if((EditText)ViewBindings.findChildViewById(view, R.id.etSearchLang) != null) {
                        viewId = R.id.flagCV;
                        if((CardView)ViewBindings.findChildViewById(view, R.id.flagCV) != null) {
                            viewId = R.id.img;
                            if((ImageView)ViewBindings.findChildViewById(view, R.id.img) != null) {
                                viewId = R.id.langSearchBar;
                                if((ConstraintLayout)ViewBindings.findChildViewById(view, R.id.langSearchBar) != null) {
                                    viewId = R.id.localizationBar;
                                    if((ConstraintLayout)ViewBindings.findChildViewById(view, R.id.localizationBar) != null) {
                                        viewId = R.id.rvLanguages;
                                        RecyclerView rvLanguages = (RecyclerView)ViewBindings.findChildViewById(view, R.id.rvLanguages);
                                        if(rvLanguages != null) {
                                            viewId = R.id.searchLanguage;
                                            if((ImageView)ViewBindings.findChildViewById(view, R.id.searchLanguage) != null) {
                                                viewId = R.id.selectedInfo;
                                                if((ConstraintLayout)ViewBindings.findChildViewById(view, R.id.selectedInfo) != null) {
                                                    viewId = R.id.selectedLangFlag;
                                                    FlagImageView selectedLangFlag = (FlagImageView)ViewBindings.findChildViewById(view, R.id.selectedLangFlag);
                                                    if(selectedLangFlag != null) {
                                                        viewId = R.id.selectedLangName;
                                                        TextView selectedLangName = (TextView)ViewBindings.findChildViewById(view, R.id.selectedLangName);
                                                        if(selectedLangName != null) {
                                                            viewId = R.id.shimmer;
                                                            // The shimmer view is searched for seven ad subviews
                                                            // of its own; a failure there is tracked in adViewId
                                                            // and reported by a separate throw that resolves the
                                                            // name through the shimmer's resources.
                                                            View shimmerView = ViewBindings.findChildViewById(view, R.id.shimmer);
                                                            if(shimmerView != null) {
                                                                int adViewId = R.id.ad_advertiser;
                                                                if(ViewBindings.findChildViewById(shimmerView, R.id.ad_advertiser) != null) {
                                                                    adViewId = R.id.ad_app_icon;
                                                                    if(ViewBindings.findChildViewById(shimmerView, R.id.ad_app_icon) != null) {
                                                                        adViewId = R.id.ad_body;
                                                                        if(ViewBindings.findChildViewById(shimmerView, R.id.ad_body) != null) {
                                                                            adViewId = R.id.ad_call_to_action;
                                                                            if(ViewBindings.findChildViewById(shimmerView, R.id.ad_call_to_action) != null) {
                                                                                adViewId = R.id.ad_headline;
                                                                                if((TextView)ViewBindings.findChildViewById(shimmerView, R.id.ad_headline) != null) {
                                                                                    adViewId = R.id.ad_media;
                                                                                    if(ViewBindings.findChildViewById(shimmerView, R.id.ad_media) != null) {
                                                                                        adViewId = R.id.ad_store;
                                                                                        if((TextView)ViewBindings.findChildViewById(shimmerView, R.id.ad_store) != null) {
                                                                                            // The shimmer view must be a NativeAdView, or this
                                                                                            // cast throws ClassCastException.
                                                                                            NativeAdView nativeAdView = (NativeAdView) shimmerView;
                                                                                            ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                                                                            // The binding keeps only six views: the root, the ad
                                                                                            // card, done, rvLanguages, selectedLangFlag and
                                                                                            // selectedLangName.
                                                                                            this.binding = new ActivityLocalizationBinding(constraintLayout, cvADSLang, done, rvLanguages, selectedLangFlag, selectedLangName);
                                                                                            this.setContentView(constraintLayout);
                                                                                            // The card stays visible only when the remote
                                                                                            // config's language native ad value equals 1; any
                                                                                            // other value goes to the else branch and hides it.
                                                                                            // Inside, three cases are tried in order: ads not
                                                                                            // allowed, an ad already held in
                                                                                            // LoadingDialogUtils.nativeAd, or a new request.
                                                                                            if(this.getRemoteConfigViewModel().getRemoteConfig(this).getLanguageNativeAD().getValue() == 1) {
                                                                                                // Hiding the card skips what follows, so no ad is
                                                                                                // populated into it or requested.
                                                                                                if(!AdHelper.canShowAds(this)) {
                                                                                                    ActivityLocalizationBinding hiddenAdBinding = this.binding;
                                                                                                    if(hiddenAdBinding == null) {
                                                                                                        // This guard, repeated before each later binding
                                                                                                        // read, throws only when binding is null; here
                                                                                                        // binding was assigned a few steps earlier in this
                                                                                                        // method, so the branch is not taken.
                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("b");
                                                                                                        hiddenAdBinding = null;
                                                                                                    }
                                                                                                    hiddenAdBinding.cvADSLang.setVisibility(View.GONE);
                                                                                                }
                                                                                                else
                                                                                                if(LoadingDialogUtils.nativeAd != null) {
                                                                                                    ActivityLocalizationBinding adBinding = this.binding;
                                                                                                    if(adBinding == null) {
                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("b");
                                                                                                        adBinding = null;
                                                                                                    }
                                                                                                    MaterialCardView cardView = adBinding.cvADSLang;
                                                                                                    Intrinsics.checkNotNullExpressionValue(cardView, "b.cvADSLang");
                                                                                                    NativeAd ad = LoadingDialogUtils.nativeAd;
                                                                                                    // The static field is read a second time here, and
                                                                                                    // checkNotNull throws if it is null at this read.
                                                                                                    Intrinsics.checkNotNull(ad);
                                                                                                    NativeAdHandlerKt.populateNativeAdView(this, cardView, R.layout.adview_native_media, ad);
                                                                                                }
                                                                                                else {
                                                                                                    ActivityLocalizationBinding loadAdBinding = this.binding;
                                                                                                    if(loadAdBinding == null) {
                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("b");
                                                                                                        loadAdBinding = null;
                                                                                                    }
                                                                                                    MaterialCardView cardView = loadAdBinding.cvADSLang;
                                                                                                    Intrinsics.checkNotNullExpressionValue(cardView, "b.cvADSLang");
                                                                                                    // The ad unit id comes from the languageNativeID
                                                                                                    // string resource. The request passes the splash
                                                                                                    // native layout, the placeholder_index_native_splash
                                                                                                    // layout and a NativeAdCallback bound to this
                                                                                                    // activity.
                                                                                                    String adUnitId = this.getString(R.string.languageNativeID);
                                                                                                    Intrinsics.checkNotNullExpressionValue(adUnitId, "getString(R.string.languageNativeID)");
                                                                                                    NativeAdHandlerKt.loadNativeAdSplash(this, cardView, R.layout.adview_splash_native, R.layout.placeholder_index_native_splash, adUnitId, this.nativeAd, new NativeAdCallback(this));
                                                                                                }
                                                                                            }
                                                                                            else {
                                                                                                ActivityLocalizationBinding noAdBinding = this.binding;
                                                                                                if(noAdBinding == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("b");
                                                                                                    noAdBinding = null;
                                                                                                }
                                                                                                // When the config value is not 1, the card is hidden
                                                                                                // without checking whether ads are allowed or
                                                                                                // whether an ad is already loaded.
                                                                                                noAdBinding.cvADSLang.setVisibility(View.GONE);
                                                                                            }

                                                                                            ActivityLocalizationBinding doneBinding = this.binding;
                                                                                            if(doneBinding == null) {
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("b");
                                                                                                doneBinding = null;
                                                                                            }
                                                                                            // Handling of the done button is left to
                                                                                            // DispatchClickListener, which receives this
                                                                                            // activity, the shared view model and the integer 2.
                                                                                            doneBinding.done.setOnClickListener(new DispatchClickListener(this, localizationViewModel, 2));

                                                                                            // A LinearLayoutManager built with only a context
                                                                                            // lays the rows out vertically in a single column.
                                                                                            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                                                                                            ActivityLocalizationBinding listBinding = this.binding;
                                                                                            if(listBinding == null) {
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("b");
                                                                                                listBinding = null;
                                                                                            }
                                                                                            listBinding.rvLanguages.setLayoutManager(layoutManager);
                                                                                            this.languagesAdapter = new LanguagesAdapter(this);
                                                                                            // Sets the adapter's selection hook to the shared
                                                                                            // LanguageSelectedListener. A call with true stores
                                                                                            // the model in SelectedLanguageHolder, and a call
                                                                                            // with false changes nothing.
                                                                                            this.languagesAdapter.onLanguageSelected = LanguageSelectedListener.INSTANCE;

                                                                                            LiveData languages = localizationViewModel.languages;
                                                                                            // LiveData delivers values only to observers whose
                                                                                            // owner is at least started, so the first list
                                                                                            // arrives after onCreate returns, when the adapter
                                                                                            // below is already attached. Each later list
                                                                                            // replaces the shown rows.
                                                                                            languages.observe(this, new FunctionObserver(newObjectLanguage()));

                                                                                            ActivityLocalizationBinding adapterBinding = this.binding;
                                                                                            if(adapterBinding == null) {
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("b");
                                                                                                adapterBinding = null;
                                                                                            }
                                                                                            RecyclerView languageList = adapterBinding.rvLanguages;
                                                                                            LanguagesAdapter adapter = this.languagesAdapter;
                                                                                            if(adapter == null) {
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("languagesAdapter");
                                                                                                adapter = null;
                                                                                            }
                                                                                            languageList.setAdapter(adapter);

                                                                                            LiveData countryCode = localizationViewModel.countryCode;
                                                                                            // Each posted country code goes unchanged to the
                                                                                            // header flag; for example, a value of FR results in
                                                                                            // selectedLangFlag.setCountryCode("FR").
                                                                                            countryCode.observe(this, new FunctionObserver(newObjectCountryCode()));

                                                                                            LiveData langName = localizationViewModel.name;
                                                                                            // Each posted name replaces the text of the header's
                                                                                            // selected-language label.
                                                                                            langName.observe(this, new FunctionObserver(newObjectLangName()));
                                                                                            LoadingDialogUtils.applyImmersiveMode(this);
                                                                                            // Returning here skips both throws below, which are
                                                                                            // reached only when a required view is missing.
                                                                                            return;
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                                // Thrown when the shimmer view lacks one of its ad
                                                                // subviews; adViewId names the first one missing.
                                                                String message = "Missing required view with ID: " + shimmerView.getResources().getResourceName(adViewId);
                                                                throw new NullPointerException(message);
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
        // Thrown when a top-level view is missing, with viewId naming the first one not found.
        String message = "Missing required view with ID: " + view.getResources().getResourceName(viewId);
        throw new NullPointerException(message);
    }

    /**
     * Builds the body of the languages observer, which hands each posted list to the adapter's
     * differ.
     */
    private Function1 newObjectLanguage() {
        return new Function1() {
            @Override
            public Object invoke(Object p) {
                ArrayList languageModels = (ArrayList<LanguageModel>)p;
                LanguagesAdapter languagesAdapter = AppLocalizationActivity.this.languagesAdapter;
                if (languagesAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("languagesAdapter");
                    languagesAdapter = null;
                }
                // A null list makes this check throw, so to clear the rows the view model has to
                // post an empty list.
                Intrinsics.checkNotNullExpressionValue(languageModels, "it");
                languagesAdapter.differ.submitList(languageModels);
                return Unit.INSTANCE;
            }
        };
    }

    /**
     * Builds the body of the countryCode observer; a value that is not a String makes the cast
     * throw ClassCastException.
     */
    private Function1 newObjectCountryCode() {
        return new Function1() {
            @Override
            public Object invoke(Object p) {
                String code = (String)p;
                ActivityLocalizationBinding activityBinding = AppLocalizationActivity.this.binding;
                if (activityBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("b");
                    activityBinding = null;
                }
                activityBinding.selectedLangFlag.setCountryCode(code);
                return Unit.INSTANCE;
            }
        };
    }

    /**
     * Builds the body of the name observer; a null name is shown by the TextView as empty text.
     */
    private Function1 newObjectLangName() {
        return new Function1() {
            @Override
            public Object invoke(Object p) {
                String name = (String)p;
                ActivityLocalizationBinding activityBinding = AppLocalizationActivity.this.binding;
                if (activityBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("b");
                    activityBinding = null;
                }
                activityBinding.selectedLangName.setText(name);
                return Unit.INSTANCE;
            }
        };
    }

    /**
     * Forwards resume to localizationDelegate after the activity's own resume, then reapplies
     * immersive mode each time the screen comes back to the foreground, as onCreate did at first
     * launch.
     */
    @Override
    public final void onResume() {
        super.onResume();
        // Localization resume runs after super.onResume, so the activity is already resumed when
        // listeners are notified.
        this.localizationDelegate.onResume(this);
        Log.d("LOCAL3", "LOCAL3");
        LoadingDialogUtils.applyImmersiveMode(this);
    }
}

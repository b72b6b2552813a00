/*
 * Builds the onboarding screen from the activity_on_boarding layout and decides what its ad card
 * shows. onCreate first looks up the ad card, the fragment container and the shimmer view, and
 * throws if any of them is missing. It then stores the binding and sets the content view. A
 * remote-config flag picks what happens to the card: it is hidden when the flag is not 1 or ads
 * cannot be shown, filled from a shared backup native ad when one exists, or given a fresh ad load
 * otherwise. The action bar is hidden last.
 */
package com.seldarix.flashannouncer.ui.onboarding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBindings;

import com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R;
import com.google.android.gms.ads.nativead.NativeAd;

import ads.LoadingDialogUtils;
import ads.NativeAdHandlerKt;
import base.BaseActivity;
import databinding.ActivityOnBoardingBinding;
import databinding.ShimmerMediumNewBinding;
import helpers.OnBoardingNativeAdListener;
import kotlin.jvm.internal.Intrinsics;
import helpers.AdHelper;

public final class OnBoardingActivity extends BaseActivity {

    /**
     * Assigned in onCreate only after all three required views are found; every ad branch reaches
     * the card through it.
     */
    public ActivityOnBoardingBinding binding;
    /**
     * Passed as it stands to loadNativeAdSplash when no backup ad exists.
     */
    public NativeAd nativeAd;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LayoutInflater layoutInflater = getLayoutInflater();
        // Each required view is checked in turn, and missingId keeps the ID of the one being checked for
        // the error message.
        View rootView = layoutInflater.inflate(R.layout.activity_on_boarding, null, false);
        int missingId = R.id.cvADsOnBoarding;
        CardView cvADsOnBoarding = (CardView) ViewBindings.findChildViewById(rootView, R.id.cvADsOnBoarding);
        if (cvADsOnBoarding != null) {
            // Example: if the card is found but the container is not, missingId holds
            // fragmentContainerView when the throw at the end is reached.
            missingId = R.id.fragmentContainerView;
            // The container is only checked for presence; the binding does not keep it.
            if ((FragmentContainerView) ViewBindings.findChildViewById(rootView, R.id.fragmentContainerView) != null) {
                missingId = R.id.shimmer;
                View shimmer = ViewBindings.findChildViewById(rootView, R.id.shimmer);
                if (shimmer != null) {
                    // The shimmer view is required, but it is only passed to ShimmerMediumNewBinding and not
                    // stored.
                    ShimmerMediumNewBinding.bind(shimmer);
                    binding = new ActivityOnBoardingBinding((ConstraintLayout) rootView, cvADsOnBoarding);
                    // The content view is set before the ad branch, so the card is already on
                    // screen when it is filled, loaded into or hidden.
                    setContentView((ConstraintLayout) rootView);

                    // Only a value of exactly 1 turns the ad on; any other value, such as 0, goes
                    // to the else branch that hides the card.
                    if ((getRemoteConfigViewModel().getRemoteConfig(OnBoardingActivity.this).getTutorialNativeAD().getValue()) == 1) {
                        // Hiding the card skips the backup ad and the new load below.
                        if (!AdHelper.canShowAds(this)) {
                            Intrinsics.checkNotNull(binding);
                            CardView cardView = binding.cardView;
                            Intrinsics.checkNotNullExpressionValue(cardView, "binding!!.cvADsOnBoarding");
                            cardView.setVisibility(View.GONE);
                        } else
                        if (LoadingDialogUtils.nativeAdBackup != null) {
                            Intrinsics.checkNotNull(binding);
                            CardView cardView = binding.cardView;
                            Intrinsics.checkNotNullExpressionValue(cardView, "binding!!.cvADsOnBoarding");
                            NativeAd nativeAd = LoadingDialogUtils.nativeAdBackup;
                            Intrinsics.checkNotNull(nativeAd);
                            NativeAdHandlerKt.populateNativeAdView(this, cardView, R.layout.native_medium_new1, nativeAd);
                        } else {
                            Intrinsics.checkNotNull(binding);
                            CardView cardView = binding.cardView;
                            Intrinsics.checkNotNullExpressionValue(cardView, "binding!!.cvADsOnBoarding");
                            // The ad unit ID comes from a string resource. The load uses the
                            // adview_splash_native and placeholder_index_native_splash layouts and
                            // reports back through an OnBoardingNativeAdListener bound to this
                            // activity.
                            String adUnitId = getString(R.string.tutorialNativeID);
                            Intrinsics.checkNotNullExpressionValue(adUnitId, "getString(R.string.tutorialNativeID)");
                            NativeAdHandlerKt.loadNativeAdSplash(this, cardView, R.layout.adview_splash_native, R.layout.placeholder_index_native_splash, adUnitId, nativeAd, new OnBoardingNativeAdListener(this));
                        }
                    } else {
                        // Null-tolerant read of the card. With the flag off, the card is hidden
                        // without checking whether ads can be shown.
                        CardView cardView = binding != null ? binding.cardView : null;
                        if (cardView != null) {
                            cardView.setVisibility(View.GONE);
                        }
                    }

                    // Runs after every ad branch, so the action bar is hidden whether or not an ad
                    // appears.
                    ActionBar appBar = getSupportActionBar();
                    if (appBar != null) {
                        appBar.hide();
                    }
                    return;
                }
            }
        }
        // Reached when any of the three views is missing. The message names the ID stored in missingId.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}

/*
 * Applies remote ad settings to the drawer layout of the main screen. It decides whether the
 * native ad container, the collapsible banner container and the divider view are shown, and it
 * starts the matching ad load. It runs as a one-argument Kotlin function that takes a
 * RemoteAdSettings and returns Unit. Two checks run in order, first the native flag and then the
 * collapsible flag, so any visibility the second check sets is the one that stays.
 */
package app.listeners;

import android.view.View;
import android.widget.FrameLayout;

import com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R;
import com.seldarix.flashannouncer.remoteConfig.RemoteAdSettings;
import com.seldarix.flashannouncer.ui.MainActivity;

import ads.BannerAdHelper;
import ads.NativeAdHandlerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MainAdSettingsHandler extends Lambda implements Function1 {
    /**
     * The activity whose binding holds all three views. Its nativeAd field is handed to the native
     * loader.
     */
    public final MainActivity activity;

    @Override
    public final Object invoke(Object obj) {
        RemoteAdSettings settings = (RemoteAdSettings) obj;

        // Only a flag value of exactly 1 turns the native ad on. Any other value skips this block.
        if (settings.getMainActivityNative().getValue() == 1) {
            View nativeContainer = this.activity.getBinding().drawerMainInclude.cvADSMain;
            Intrinsics.checkNotNullExpressionValue(nativeContainer, "binding.drawerMainInclude.cvADSMain");
            nativeContainer.setVisibility(View.VISIBLE);
            View bannerContainer = this.activity.getBinding().drawerMainInclude.cvADSMainCollapsable;
            Intrinsics.checkNotNullExpressionValue(bannerContainer, "binding.drawerMainInclude.cvADSMainCollapsable");
            bannerContainer.setVisibility(View.GONE);
            View horizontalView = this.activity.getBinding().drawerMainInclude.horizentalView;
            Intrinsics.checkNotNullExpressionValue(horizontalView, "binding.drawerMainInclude.horizentalView");
            horizontalView.setVisibility(View.GONE);
            // The native ad loads into the container that was just made visible. It uses the
            // medium native layout and the medium shimmer layout as the placeholder while loading.
            FrameLayout frameLayout = this.activity.getBinding().drawerMainInclude.cvADSMain;
            Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.drawerMainInclude.cvADSMain");
            String adUnitId = this.activity.getString(R.string.mainNativeID);
            Intrinsics.checkNotNullExpressionValue(adUnitId, "getString(R.string.mainNativeID)");
            // The activity's existing nativeAd is passed in, and a MainNativeAdLoaded callback is
            // attached for the loaded result.
            NativeAdHandlerKt.loadNativeAdSplash(this.activity, frameLayout, R.layout.native_medium_new1, R.layout.shimmer_medium_new, adUnitId, this.activity.nativeAd, new MainNativeAdLoaded(this.activity));
        } else if (settings.getMainActivityNative().getValue() == 1 && settings.getMainCollapsable().getValue() == 1) {
            View nativeContainer = this.activity.getBinding().drawerMainInclude.cvADSMain;
            Intrinsics.checkNotNullExpressionValue(nativeContainer, "binding.drawerMainInclude.cvADSMain");
            nativeContainer.setVisibility(View.GONE);
            View bannerContainer = this.activity.getBinding().drawerMainInclude.cvADSMainCollapsable;
            Intrinsics.checkNotNullExpressionValue(bannerContainer, "binding.drawerMainInclude.cvADSMainCollapsable");
            bannerContainer.setVisibility(View.GONE);
            View horizontalView = this.activity.getBinding().drawerMainInclude.horizentalView;
            Intrinsics.checkNotNullExpressionValue(horizontalView, "binding.drawerMainInclude.horizentalView");
            horizontalView.setVisibility(View.GONE);
        }
        // This check runs whatever the native check did. When both flags are 1, the native
        // container is shown and loaded above, then hidden again here and the banner is shown
        // instead; the native load call has still been made.
        if (settings.getMainCollapsable().getValue() == 1) {
            View nativeContainer = this.activity.getBinding().drawerMainInclude.cvADSMain;
            Intrinsics.checkNotNullExpressionValue(nativeContainer, "binding.drawerMainInclude.cvADSMain");
            nativeContainer.setVisibility(View.GONE);
            View bannerContainer = this.activity.getBinding().drawerMainInclude.cvADSMainCollapsable;
            Intrinsics.checkNotNullExpressionValue(bannerContainer, "binding.drawerMainInclude.cvADSMainCollapsable");
            bannerContainer.setVisibility(View.VISIBLE);
            View horizontalView = this.activity.getBinding().drawerMainInclude.horizentalView;
            Intrinsics.checkNotNullExpressionValue(horizontalView, "binding.drawerMainInclude.horizentalView");
            horizontalView.setVisibility(View.VISIBLE);
            BannerAdHelper bannerAdHelper = BannerAdHelper.INSTANCE;
            FrameLayout frameLayout = this.activity.getBinding().drawerMainInclude.cvADSMainCollapsable;
            Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.drawerMainInclude.cvADSMainCollapsable");
            String adUnitId = this.activity.getString(R.string.maincollapsableID);
            Intrinsics.checkNotNullExpressionValue(adUnitId, "getString(R.string.maincollapsableID)");
            // The banner goes into the collapsible container with the type string
            // collapsible_banner and the ad unit ID from the resources, with null as the last
            // argument.
            bannerAdHelper.loadBanner(this.activity, frameLayout, "collapsible_banner", adUnitId, null);
        } else if (settings.getMainActivityNative().getValue() == 1 && settings.getMainCollapsable().getValue() == 1) {
            View nativeContainer = this.activity.getBinding().drawerMainInclude.cvADSMain;
            Intrinsics.checkNotNullExpressionValue(nativeContainer, "binding.drawerMainInclude.cvADSMain");
            nativeContainer.setVisibility(View.GONE);
            View bannerContainer = this.activity.getBinding().drawerMainInclude.cvADSMainCollapsable;
            Intrinsics.checkNotNullExpressionValue(bannerContainer, "binding.drawerMainInclude.cvADSMainCollapsable");
            bannerContainer.setVisibility(View.GONE);
            View horizontalView = this.activity.getBinding().drawerMainInclude.horizentalView;
            Intrinsics.checkNotNullExpressionValue(horizontalView, "binding.drawerMainInclude.horizentalView");
            horizontalView.setVisibility(View.GONE);
        } else {
            View horizontalView = this.activity.getBinding().drawerMainInclude.horizentalView;
            Intrinsics.checkNotNullExpressionValue(horizontalView, "binding.drawerMainInclude.horizentalView");
            horizontalView.setVisibility(View.GONE);
        }
        // Function1 must return a value, so Unit stands for no result.
        return Unit.INSTANCE;
    }

    public MainAdSettingsHandler(MainActivity mainActivity) {
        // Arity 1 tells the Kotlin Lambda base class that this is a one-argument function, which
        // matches Function1.
        super(1);
        this.activity = mainActivity;
    }
}

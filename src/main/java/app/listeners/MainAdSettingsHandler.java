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

/**
 * Picks which ad slot in the drawer's main include is visible from the remote ad settings, then
 * loads an ad into it. Only a flag value of exactly 1 counts as on.
 */
public final class MainAdSettingsHandler extends Lambda implements Function1 {
    public final MainActivity activity;

    @Override
    public final Object invoke(Object obj) {
        RemoteAdSettings settings = (RemoteAdSettings) obj;

        // Native flag on: show the native container and hide the collapsible banner and the
        // horizontal view, then start the native ad load. The collapsible block below runs
        // afterwards and can override these visibilities.
        if (settings.getMainActivityNative().getValue() == 1) {
            MainActivity mainActivity = this.activity;
            int i = MainActivity.REQUEST_CODE_NONE;
            View view = mainActivity.getBinding().drawerMainInclude.cvADSMain;
            Intrinsics.checkNotNullExpressionValue(view, "binding.drawerMainInclude.cvADSMain");
            view.setVisibility(0);
            View view2 = this.activity.getBinding().drawerMainInclude.cvADSMainCollapsable;
            Intrinsics.checkNotNullExpressionValue(view2, "binding.drawerMainInclude.cvADSMainCollapsable");
            view2.setVisibility(8);
            View view3 = this.activity.getBinding().drawerMainInclude.horizentalView;
            Intrinsics.checkNotNullExpressionValue(view3, "binding.drawerMainInclude.horizentalView");
            view3.setVisibility(8);
            MainActivity mainActivity2 = this.activity;
            FrameLayout frameLayout = mainActivity2.getBinding().drawerMainInclude.cvADSMain;
            Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.drawerMainInclude.cvADSMain");
            // The ad unit id comes from a string resource, not from the remote settings.
            String string = this.activity.getString(R.string.mainNativeID);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.mainNativeID)");
            NativeAdHandlerKt.loadNativeAdSplash(mainActivity2, frameLayout, R.layout.native_medium_new1, R.layout.shimmer_medium_new, string, this.activity.nativeAd, new MainNativeAdLoaded(this.activity));
        } else if (settings.getMainActivityNative().getValue() == 1 && settings.getMainCollapsable().getValue() == 1) {
            MainActivity mainActivity3 = this.activity;
            int i2 = MainActivity.REQUEST_CODE_NONE;
            View view4 = mainActivity3.getBinding().drawerMainInclude.cvADSMain;
            Intrinsics.checkNotNullExpressionValue(view4, "binding.drawerMainInclude.cvADSMain");
            view4.setVisibility(8);
            View view5 = this.activity.getBinding().drawerMainInclude.cvADSMainCollapsable;
            Intrinsics.checkNotNullExpressionValue(view5, "binding.drawerMainInclude.cvADSMainCollapsable");
            view5.setVisibility(8);
            View view6 = this.activity.getBinding().drawerMainInclude.horizentalView;
            Intrinsics.checkNotNullExpressionValue(view6, "binding.drawerMainInclude.horizentalView");
            view6.setVisibility(8);
        }
        // Checked after the native block, so when both flags are 1 the collapsible banner wins.
        // The native container ends up hidden even though its load was already started above.
        if (settings.getMainCollapsable().getValue() == 1) {
            MainActivity mainActivity4 = this.activity;
            int i3 = MainActivity.REQUEST_CODE_NONE;
            View view7 = mainActivity4.getBinding().drawerMainInclude.cvADSMain;
            Intrinsics.checkNotNullExpressionValue(view7, "binding.drawerMainInclude.cvADSMain");
            view7.setVisibility(8);
            View view8 = this.activity.getBinding().drawerMainInclude.cvADSMainCollapsable;
            Intrinsics.checkNotNullExpressionValue(view8, "binding.drawerMainInclude.cvADSMainCollapsable");
            view8.setVisibility(0);
            View imageView = this.activity.getBinding().drawerMainInclude.horizentalView;
            Intrinsics.checkNotNullExpressionValue(imageView, "binding.drawerMainInclude.horizentalView");
            imageView.setVisibility(0);
            BannerAdHelper bannerAdHelper = BannerAdHelper.INSTANCE;
            MainActivity mainActivity5 = this.activity;
            // The banner goes into the collapsible container, which was made visible just above.
            FrameLayout frameLayout2 = mainActivity5.getBinding().drawerMainInclude.cvADSMainCollapsable;
            Intrinsics.checkNotNullExpressionValue(frameLayout2, "binding.drawerMainInclude.cvADSMainCollapsable");
            String string2 = this.activity.getString(R.string.maincollapsableID);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.maincollapsableID)");
            bannerAdHelper.loadBanner(mainActivity5, frameLayout2, "collapsible_banner", string2, null);
        } else if (settings.getMainActivityNative().getValue() == 1 && settings.getMainCollapsable().getValue() == 1) {
            MainActivity mainActivity6 = this.activity;
            int i4 = MainActivity.REQUEST_CODE_NONE;
            View view9 = mainActivity6.getBinding().drawerMainInclude.cvADSMain;
            Intrinsics.checkNotNullExpressionValue(view9, "binding.drawerMainInclude.cvADSMain");
            view9.setVisibility(8);
            View view10 = this.activity.getBinding().drawerMainInclude.cvADSMainCollapsable;
            Intrinsics.checkNotNullExpressionValue(view10, "binding.drawerMainInclude.cvADSMainCollapsable");
            view10.setVisibility(8);
            View imageView2 = this.activity.getBinding().drawerMainInclude.horizentalView;
            Intrinsics.checkNotNullExpressionValue(imageView2, "binding.drawerMainInclude.horizentalView");
            imageView2.setVisibility(8);
        } else {
            // Collapsible flag off: only the horizontal view is hidden. The native container keeps
            // whatever visibility the first block gave it.
            MainActivity mainActivity7 = this.activity;
            int i5 = MainActivity.REQUEST_CODE_NONE;
            View imageView3 = mainActivity7.getBinding().drawerMainInclude.horizentalView;
            Intrinsics.checkNotNullExpressionValue(imageView3, "binding.drawerMainInclude.horizentalView");
            imageView3.setVisibility(8);
        }
        return Unit.INSTANCE;
    }

    public MainAdSettingsHandler(MainActivity mainActivity) {
        super(1);
        this.activity = mainActivity;
    }
}

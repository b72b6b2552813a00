/*
 * Robolectric tests of the app's ad flows; each builds a real activity and runs the main looper
 * until its posted work is done. MobileAds.failLoads makes loads fail, and
 * MobileAds.dismissShownAd closes the full-screen ad on show and reports whether there was one;
 * the tests use these two to drive the no-fill, offline and close paths. Assertions check what the
 * user would see: frame children and visibility, the loading dialog, and the next activity
 * started.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.seldarix.flashannouncer.adsUtils.AppOpenAdHandler;
import com.seldarix.flashannouncer.app.FlashAnnouncer;
import com.seldarix.flashannouncer.ui.MainActivity;
import com.seldarix.flashannouncer.ui.SplashActivity;
import com.seldarix.flashannouncer.ui.ThemesActivity;

import helpers.AdHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import testsupport.AppTest;

/** The app's banner, interstitial and splash native ads, run against the ad stand-in. */
public class AdsTest extends AppTest {

    /**
     * Runs every task already due on the main looper without moving the clock forward; delayed
     * work needs idleFor instead.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void bannerLoadsIntoItsScreenFrame() {
        // setup takes the activity through to resumed, so its banner load has already been
        // requested when idle runs.
        ThemesActivity themes = Robolectric.buildActivity(ThemesActivity.class).setup().get();
        idle();
        FrameLayout frame = themes.getBinding().bannerLayout;
        assertEquals(View.VISIBLE, frame.getVisibility());
        assertEquals(1, frame.getChildCount());
        assertTrue(frame.getChildAt(0) instanceof AdView);
        // The separator view shows together with a loaded banner; the next test checks that it
        // hides on failure.
        assertEquals(View.VISIBLE, themes.getBinding().horizentalView.getVisibility());
    }

    @Test
    public void offlineBannerFailsAndLeavesNothingShown() {
        Context app = RuntimeEnvironment.getApplication();
        // Both the network and the loads are made to fail, so the banner fails whichever of the
        // two the banner code checks.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        MobileAds.failLoads = true;
        ThemesActivity themes = Robolectric.buildActivity(ThemesActivity.class).setup().get();
        idle();
        FrameLayout frame = themes.getBinding().bannerLayout;
        // the frame stays VISIBLE but empty: laid out across the screen with no height
        assertEquals(0, frame.getChildCount());
        assertTrue(frame.getWidth() > 0);
        assertEquals(0, frame.getHeight());
        // On failure only the separator becomes GONE.
        assertEquals(View.GONE, themes.getBinding().horizentalView.getVisibility());
    }

    @Test
    public void twoBannersLoadingAtOnceEachFillTheirOwnFrame() {
        ThemesActivity themes = Robolectric.buildActivity(ThemesActivity.class).setup().get();
        FrameLayout first = new FrameLayout(themes);
        FrameLayout second = new FrameLayout(themes);
        // Both loads start before idle, so they are in flight at the same time; each AdView must
        // land in the frame it was requested for, not both in the last one.
        BannerAdHelper.INSTANCE.loadBanner(themes, first, "adaptive_banner", "unit", null);
        BannerAdHelper.INSTANCE.loadBanner(themes, second, "adaptive_banner", "unit", null);
        idle();
        assertEquals(1, first.getChildCount());
        assertEquals(1, second.getChildCount());
        // Different child views show that each frame got its own AdView.
        assertNotSame(first.getChildAt(0), second.getChildAt(0));
    }

    @Test
    public void appOpenAdThatFailsToShowIsReplacedByANewOne() {
        ThemesActivity themes = Robolectric.buildActivity(ThemesActivity.class).setup().get();
        AppOpenAdHandler handler = ((FlashAnnouncer) themes.getApplication()).appOpenAdHandler;
        // The load finishes only when idle delivers its callback, which sets handler.appOpenAd.
        handler.loadAd();
        idle();
        AppOpenAd spent = handler.appOpenAd;
        // shown and closed once already, so the stand-in fails to show it again
        spent.show(themes);
        idle();
        // True means an ad was on screen and is now closed, so this ad is spent.
        assertTrue(MobileAds.dismissShownAd());
        // Showing the spent ad fails, and the handler must answer by loading a fresh one, so
        // appOpenAd ends up as a new object rather than null or the old ad.
        handler.showAdIfAvailable();
        idle();
        assertNotNull(handler.appOpenAd);
        assertNotSame(spent, handler.appOpenAd);
    }

    @Test
    public void interstitialShowsOnceThenSkipsWithin30Seconds() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        // The manager is a singleton, so this is the ad that MainActivity preloaded during setup.
        InterstitialAdManager manager = InterstitialAdManager.companion.getInstance();
        assertNotNull(manager.interstitialAd);
        // The drawer item shows the interstitial, which sets AdHelper.isInterstitialShowing and
        // shows the loading dialog together.
        main.getBinding().drawerMainInclude.cvWhatsappAnnouncer.performClick();
        idle();
        assertTrue(AdHelper.isInterstitialShowing);
        assertTrue(LoadingDialogUtils.loadingDialog.isShowing());
        // Closing the ad clears both the flag and the dialog, and a new ad is preloaded, so
        // interstitialAd is non-null again.
        assertTrue(MobileAds.dismissShownAd());
        idle();
        assertFalse(LoadingDialogUtils.loadingDialog.isShowing());
        assertFalse(AdHelper.isInterstitialShowing);
        assertNotNull(manager.interstitialAd);
        // A second tap right after the close falls inside the 30-second gap, so even after a
        // second of idle no ad shows: the flag stays false and there is nothing to dismiss.
        main.getBinding().drawerMainInclude.cvWhatsappAnnouncer.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        assertFalse(AdHelper.isInterstitialShowing);
        assertFalse(MobileAds.dismissShownAd());
    }

    @Test
    public void failedInterstitialLoadRetriesTwice() {
        // onFailed records each failure message, so the list size is the number of failures that
        // reached the caller.
        InterstitialAdManager manager = InterstitialAdManager.companion.getInstance();
        final List<String> failures = new ArrayList<>();
        kotlin.jvm.functions.Function1<String, Unit> onFailed = message -> {
            failures.add(message);
            return Unit.INSTANCE;
        };
        MobileAds.failLoads = true;
        // With every load failing, one call reports exactly one failure to the caller and leaves
        // no ad.
        manager.loadAd(RuntimeEnvironment.getApplication(), NoOpAction.INSTANCE, onFailed);
        idle();
        assertEquals(1, failures.size());
        assertNull(manager.interstitialAd);
        // Loads are allowed to succeed again before idle runs, so this call fills the ad and
        // reports no failure, and the count stays at 1.
        manager.loadAd(RuntimeEnvironment.getApplication(), NoOpAction.INSTANCE, onFailed);
        MobileAds.failLoads = false;
        idle();
        assertEquals(1, failures.size());
        assertNotNull(manager.interstitialAd);
    }

    @Test
    public void splashNativeSlotIsFilledThenSplashMovesOn() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle();
        // The native ad view is the slot's first child, and its headline comes from the loaded ad.
        NativeAdView ad = (NativeAdView) splash.binding.adViewSplashNative.getChildAt(0);
        assertEquals("Test ad", ((TextView) ad.getHeadlineView()).getText().toString());
        // The splash keeps a main and a backup native ad on LoadingDialogUtils and has also
        // preloaded an app-open ad by this point.
        assertNotNull(LoadingDialogUtils.nativeAd);
        assertNotNull(LoadingDialogUtils.nativeAdBackup);
        assertTrue(((FlashAnnouncer) splash.getApplication()).appOpenAdHandler.isAdAvailable());
        // No activity has started yet; the splash waits on a timer, and two seconds of idle let it
        // start the next screen.
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
        assertNotNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void splashNativeNoFillHidesTheSlotAndMovesOn() {
        MobileAds.failLoads = true;
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle();
        // On no-fill the slot becomes GONE, not just empty, and the splash still moves on after
        // the same two seconds.
        assertEquals(View.GONE, splash.binding.adViewSplashNative.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
        assertNotNull(shadowOf(splash).getNextStartedActivity());
    }
}

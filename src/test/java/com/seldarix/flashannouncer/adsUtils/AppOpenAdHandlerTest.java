/*
 * Drives MainActivity out of the app and back to check when the application's AppOpenAdHandler
 * shows its loaded ad. AdState.isShowingAd tells whether an ad is on screen. After
 * MobileAds.dismissShownAd closes it, the handler is expected to have an ad ready again.
 */
package com.seldarix.flashannouncer.adsUtils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.google.android.gms.ads.MobileAds;
import com.seldarix.flashannouncer.app.FlashAnnouncer;
import com.seldarix.flashannouncer.ui.MainActivity;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import state.AdState;
import testsupport.AppTest;

/** Job 21: the app-open ad shows when the user comes back to the app, except right after the app sent them out. */
public class AppOpenAdHandlerTest extends AppTest {

    private static void leaveAndComeBack(ActivityController<MainActivity> home) {
        home.pause().stop();
        // A second of looper time lets ProcessLifecycleOwner's delayed stop event fire, so the
        // resume that follows counts as a return to the foreground.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        home.restart().resume();
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
    }

    @Test
    public void appOpenAdShowsOnReturnButNotAfterTheFeedbackMail() {
        // Android creates the manifest's providers when the process starts; Robolectric leaves that to the test.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        AppOpenAdHandler handler = ((FlashAnnouncer) RuntimeEnvironment.getApplication()).appOpenAdHandler;
        handler.loadAd();
        // Idle so the load's callbacks posted to the main looper run before availability is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(handler.isAdAvailable());

        home.get().getBinding().cvDrawerMainFeedback.performClick();
        leaveAndComeBack(home);
        // The first return follows the feedback tap, which sent the user out, so no ad shows; the
        // ordinary second return does show one.
        assertFalse(AdState.isShowingAd);

        leaveAndComeBack(home);
        assertTrue(AdState.isShowingAd);
        assertTrue(MobileAds.dismissShownAd());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(AdState.isShowingAd);
        assertTrue(handler.isAdAvailable());
    }
}

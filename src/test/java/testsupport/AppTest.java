/*
 * Gives app tests a polling helper and an after-test reset. await runs the main looper in 10 ms
 * steps until a condition holds or ten seconds pass, then asserts the condition. resetStatics
 * clears the singletons, flags and caches the app keeps in static fields. It uses reflection for
 * library singletons that have no public reset, so each test's fresh Application starts from the
 * same state.
 */
package testsupport;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import language.SelectedLanguageHolder;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.util.HelperFunctions;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Base of the tests that run the real application. Robolectric makes a new Application per test
 * but keeps the app's static state: it is reset here after each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /** Room and the view models work on other threads: runs the main looper until cond holds. */
    protected static void await(BooleanSupplier cond) throws InterruptedException {
        // The deadline is wall-clock time, not looper time, because the awaited work runs on real
        // threads.
        for (long end = System.currentTimeMillis() + 10000; !cond.getAsBoolean() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            // The sleep gives background threads time to post their results before the next idle.
            Thread.sleep(10);
        }
        // Checks once more after the loop, so a timeout fails as an assertion instead of returning
        // silently.
        assertTrue(cond.getAsBoolean());
    }

    @After
    public void resetStatics() throws Exception {
        HelperFunctions.setLastClickTime(0L);
        SelectedLanguageHolder.model = null;
        repository.ContactsRepository.instance.contacts.clear();
        com.seldarix.flashannouncer.app.FlashAnnouncer.Companion.setTts(null);
        com.google.android.gms.ads.MobileAds.dismissShownAd();
        com.google.android.gms.ads.MobileAds.failLoads = false;
        ads.InterstitialAdManager.instance = null;
        ads.InterstitialAdManager.loadRetryCount = 0;
        ads.LoadingDialogUtils.loadingDialog = null;
        ads.LoadingDialogUtils.nativeAd = ads.LoadingDialogUtils.nativeAdBackup = null;
        helpers.AdHelper.isInterstitialShowing = state.AdState.isFullScreenAdVisible = state.AdState.isShowingAd = false;
        state.AdState.lastAdShownTime = 0L;
        appsettings.AppConstants.appOpenAdAllowed = true;
        // ProcessLifecycleOwner is a process-wide singleton that outlives each test's Application,
        // so the observer is removed here and does not stay registered into later tests.
        androidx.lifecycle.ProcessLifecycleOwner.get().getLifecycle().removeObserver(((com.seldarix.flashannouncer.app.FlashAnnouncer) org.robolectric.RuntimeEnvironment.getApplication()).appOpenAdHandler);
        // Clearing both the delegate and the default instance lets the next test's WorkManager be
        // set up against its new Application.
        androidx.work.impl.WorkManagerImpl.setDelegate(null);
        // sDefaultInstance is private and has no setter, hence reflection; if a WorkManager update
        // renames it, getDeclaredField throws NoSuchFieldException and every app test fails in
        // teardown.
        Field workManager = androidx.work.impl.WorkManagerImpl.class.getDeclaredField("sDefaultInstance");
        workManager.setAccessible(true);
        workManager.set(null, null);
        // AppCompatDelegate keeps a static collection of active activities' delegates; clearing it
        // drops those of the finished test.
        Field delegates = androidx.appcompat.app.AppCompatDelegate.class.getDeclaredField("sActivityDelegates");
        delegates.setAccessible(true);
        ((java.util.Collection<?>) delegates.get(null)).clear();
        // LocalBroadcastManager caches one instance bound to the first Context; nulling it makes
        // getInstance build a new one for the next application.
        Field instance = LocalBroadcastManager.class.getDeclaredField("mInstance");
        instance.setAccessible(true);
        instance.set(null, null);
    }
}

/*
 * Builds the splash screen and advances the main looper 5 seconds so its timed hand-off runs, then
 * returns the class of the activity it started. The target depends on "firstTime" in the
 * "application" preferences file: unset leads to the language screen, true leads home.
 */
package com.seldarix.flashannouncer.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.seldarix.flashannouncer.localization.AppLocalizationActivity;

import java.util.concurrent.TimeUnit;

import testsupport.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Job 1: the launcher screen moves on by itself, to the language screen or, after onboarding, home. */
public class StartTest extends AppTest {

    private String startAndFollow() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(5, TimeUnit.SECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        return next.getComponent().getClassName();
    }

    @Test
    public void freshInstallGoesToLanguageScreen() {
        assertEquals(AppLocalizationActivity.class.getName(), startAndFollow());
        Context app = RuntimeEnvironment.getApplication();
        // On a first launch the splash also marks alreadyOpen as true in the app's main
        // preferences file.
        assertEquals(true, app.getSharedPreferences("com.seldarix.flashannouncer", 0).getBoolean("alreadyOpen", false));
    }

    @Test
    public void afterOnboardingGoesHome() {
        // Written with a synchronous commit before startAndFollow, so the splash reads it as it
        // starts.
        RuntimeEnvironment.getApplication().getSharedPreferences("application", 0).edit().putBoolean("firstTime", true).commit();
        assertEquals(MainActivity.class.getName(), startAndFollow());
    }
}

/*
 * Flips the caller theme switch and checks the CallerTheme key in the app's preferences. It then
 * closes the screen with its toolbar back button and destroys it, and opens a new instance to
 * confirm the switch and its "Enabled" label come back from stored state.
 */
package com.seldarix.flashannouncer.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import bindings.SettingsBinding;

import testsupport.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Job 6: a settings switch stores its setting and the screen shows it again when reopened. */
public class SettingsActivityTest extends AppTest {

    @Test
    public void switchTurnedOnIsStoredAndShownOnReopen() {
        ActivityController<SettingsActivity> first = Robolectric.buildActivity(SettingsActivity.class).setup();
        first.get().getBinding().callerThemeSwitch.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("com.seldarix.flashannouncer", 0).getBoolean("CallerTheme", false));
        // back closes the screen
        first.get().getBinding().toolbarSettings.backButton.performClick();
        assertTrue(first.get().isFinishing());
        // Ending the first controller fully before the second instance is built leaves stored
        // preferences as the second's only source.
        first.pause().stop().destroy();

        SettingsBinding again = Robolectric.buildActivity(SettingsActivity.class).setup().get().getBinding();
        assertTrue(again.callerThemeSwitch.isChecked());
        assertEquals("Enabled", again.tvCallerThemeSettings.getText().toString());
    }
}

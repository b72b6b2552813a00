/*
 * Drives the WhatsApp announcer, flashlight and call themes screens through their switches, seek
 * bar and dialogs, and reads the outcome from the preferences file the screens write. Helpers read
 * the snackbar a screen shows and give the device a camera with flash and the CAMERA permission.
 * Dialogs are found by the DialogFragment tag after the main looper is idled, since fragment
 * transactions commit asynchronously.
 */
package com.seldarix.flashannouncer.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.hardware.camera2.CameraManager;
import android.os.Looper;
import android.provider.Settings;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.dialog.RadioOptionsDialog;
import app.dialog.ThemeDialogFragment;

import com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R;

import databinding.ActivityFlashlightBinding;
import databinding.ActivityWhatsappAnnouncerBinding;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;

import testsupport.AppTest;

/** Jobs 10-12: the WhatsApp announcer, flashlight and call theme screens store what the user sets. */
public class AlertScreensTest extends AppTest {
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Mode 0 is MODE_PRIVATE; this is the file the tested screens store to.
     */
    private final SharedPreferences prefs = app.getSharedPreferences("com.seldarix.flashannouncer", 0);

    /** The text of the snackbar the screen shows, or null. */
    static String snackbar(Activity screen) {
        // Idle first, since Snackbar shows through the main looper; its text view attaches under
        // the window's decor view.
        shadowOf(Looper.getMainLooper()).idle();
        TextView text = screen.getWindow().getDecorView().findViewById(R.id.snackbar_text);
        return text == null ? null : text.getText().toString();
    }

    /** A device with a flash on its camera, and the CAMERA permission granted. */
    static void withFlash(Context app) {
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true);
        shadowOf((CameraManager) app.getSystemService(Context.CAMERA_SERVICE)).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    @Test
    public void eachWhatsappSwitchStoresItsOwnKeyAndMasterOffClearsThem() {
        // Lists this package among the enabled notification listeners in secure settings, which
        // the screen reads as notification access.
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners", app.getPackageName() + "/x");
        WhatsappAnnouncerActivity screen = Robolectric.buildActivity(WhatsappAnnouncerActivity.class).setup().get();
        ActivityWhatsappAnnouncerBinding b = screen.getBinding();
        // an option needs the announcer on
        b.switchCallerNameWhatsapp.performClick();
        // An option tapped while the announcer is off springs back unchecked, stores nothing and
        // explains why in a snackbar.
        assertFalse(b.switchCallerNameWhatsapp.isChecked());
        assertFalse(prefs.contains("WhatsappCallerName"));
        assertEquals(screen.getString(R.string.enable_whatsapp), snackbar(screen));

        CompoundButton[] switches = {b.switchAnnouncerWhatsapp, b.switchCallerNameWhatsapp, b.switchNotificationWhatsapp,
                b.switchSilentModeWhatsapp, b.switchVibrateModeWhatsapp};
        String[] keys = {"WhatsappAnnouncer", "WhatsappCallerName", "WhatsappNotification", "WhatsappSilentMode", "WhatsappVibrateNode"};
        // Switches are turned on one by one, and after the i-th click keys 0 to i read true and
        // the rest false, so each switch writes only its own key; for i = 2, the announcer,
        // caller-name and notification keys are true.
        for (int i = 0; i < switches.length; i++) {
            switches[i].performClick();
            for (int k = 0; k < keys.length; k++) {
                assertEquals(keys[k], k <= i, prefs.getBoolean(keys[k], false));
            }
        }
        // Turning the master off clears every option and unchecks every switch; the default of
        // true in getBoolean proves the keys were written as false, not removed.
        b.switchAnnouncerWhatsapp.performClick();
        for (int k = 0; k < keys.length; k++) {
            assertFalse(keys[k], prefs.getBoolean(keys[k], true));
            assertFalse(keys[k], switches[k].isChecked());
        }
    }

    @Test
    public void flashlightMasterWithoutFlashStaysOff() {
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, false);
        FlashlightActivity screen = Robolectric.buildActivity(FlashlightActivity.class).setup().get();
        // Without the flash feature, the master switch refuses to turn on, stores false and shows
        // the no-flash snackbar.
        screen.binding.flashSwitch.performClick();
        assertFalse(screen.binding.flashSwitch.isChecked());
        assertFalse(prefs.getBoolean("FlashlightAlerts", true));
        assertEquals(screen.getString(R.string.no_flash_available_on_your_device), snackbar(screen));
    }

    @Test
    public void flashlightStoresMasterOptionSpeedAndRhythm() {
        withFlash(app);
        FlashlightActivity screen = Robolectric.buildActivity(FlashlightActivity.class).setup().get();
        ActivityFlashlightBinding b = screen.binding;
        b.flashSwitch.performClick();
        assertTrue(prefs.getBoolean("FlashlightAlerts", false));
        b.sosSwitch.performClick();
        assertTrue(prefs.getBoolean("FlashForIncomingCalls", false));

        // Progress 275 is stored unchanged while the label reads 250 ms, so the label shows a
        // coarser value than the one kept.
        b.seekBarFlashingSpeed.setProgress(275);
        assertEquals(275L, prefs.getLong("FlashingSpeed", 0L));
        assertEquals("250 ms", b.txtFlashingSpeed.getText().toString());

        // taps closer than 1.5 s after the last are ignored
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        b.cvFlashType.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RadioOptionsDialog dialog = (RadioOptionsDialog) screen.getSupportFragmentManager().findFragmentByTag("DialogFragment");
        // The second radio picks the second rhythm; OK stores its label string as FlashType and
        // shows it as the status text.
        dialog.getBinding().radio2.performClick();
        dialog.getBinding().okayBtn.performClick();
        String rhythm = screen.getString(R.string.rhythm_two);
        assertEquals(rhythm, prefs.getString("FlashType", null));
        assertEquals(rhythm, b.statusText.getText().toString());
    }

    @Test
    public void choosingAThemeStoresItsDrawableOnceThemesAreOn() {
        ThemesActivity screen = Robolectric.buildActivity(ThemesActivity.class).setup().get();
        RecyclerView grid = screen.getBinding().themesRecycler;
        // Measuring and laying out the grid by hand gives it children, so getChildAt can reach a
        // row to click.
        grid.measure(0, 0);
        grid.layout(0, 0, 1000, 4000);
        assertEquals(12, grid.getAdapter().getItemCount());
        // themes off: applying stores nothing
        ThemeDialogFragment dialog = openTheme(screen, grid, 1);
        dialog.binding.appliedButtonThemes.performClick();
        assertFalse(prefs.contains("CallThemes"));

        screen.getBinding().switchThemesActivity.performClick();
        assertTrue(prefs.getBoolean("CallerTheme", false));
        dialog = openTheme(screen, grid, 1);
        dialog.binding.appliedButtonThemes.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // With themes on, applying the second theme stores its drawable resource id, marks that
        // item selected and dismisses the dialog.
        assertEquals(R.drawable.theme_caller_1, prefs.getInt("CallThemes", 0));
        assertTrue(screen.getAdapter().getItems().get(1).selected);
        assertFalse(dialog.isAdded());
    }

    private static ThemeDialogFragment openTheme(ThemesActivity screen, RecyclerView grid, int position) {
        // getChildAt indexes laid-out children, so it matches the adapter position only while the
        // grid sits scrolled to the top.
        grid.getChildAt(position).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return (ThemeDialogFragment) screen.getSupportFragmentManager().findFragmentByTag("DialogFragment");
    }
}

/*
 * Starts the home screen, taps its views, and checks which activity intent the application
 * recorded, the drawer's state, and what the rate dialog stores under "val" in the "rateus"
 * preferences. start idles after setup so posted start-up work finishes. next takes recorded
 * intents off a queue in order, so each tap is followed by exactly one next check. The rating
 * picks the route: five stars open a market URI and set val, fewer open a mail chooser and leave
 * it false. Back shows the dialog only while val is false.
 */
package com.seldarix.flashannouncer.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.RatingBar;

import java.time.Duration;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import app.dialog.PremiumDialog;

import com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R;

import databinding.DrawerMainIncludeBinding;

import testsupport.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 4 and 5: the home screen's cards, icons and drawer rows, back, and the rate dialog. */
public class MainActivityTest extends AppTest {

    private MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static SharedPreferences rateus() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("rateus", 0);
    }

    private static void tap(View view) {
        view.performClick();
        idle();
    }

    /** Runs the frames of the drawer's slide, which the host doesn't draw by itself. */
    private static boolean drawerOpenAfterSlide(MainActivity activity) {
        DrawerLayout drawer = activity.getBinding().drawerLayout;
        // Sixty 16 ms frames move the clock about 960 ms. The loop length is fixed rather than
        // stopping on open, so the same helper also serves for closing.
        for (int frame = 0; frame < 60; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll();
        }
        idle();
        return drawer.isDrawerOpen(GravityCompat.START);
    }

    @Test
    public void eachCardOpensItsScreen() {
        DrawerMainIncludeBinding home = start().getBinding().drawerMainInclude;
        // cards and screens are parallel arrays: the card at index i must open the screen at index
        // i, with the settings icon last.
        View[] cards = {home.cvCallAnnouncer, home.cvSmsAnnouncer, home.cvWhatsappAnnouncer, home.cvFlashLight,
                home.cvCallThemes, home.cvFakeCall, home.settingIcon};
        Class<?>[] screens = {CallAnnouncerActivity.class, AnnouncerActivity.class, WhatsappAnnouncerActivity.class,
                FlashlightActivity.class, ThemesActivity.class, FakeCallActivity.class, SettingsActivity.class};
        for (int i = 0; i < cards.length; i++) {
            tap(cards[i]);
            // Each tap records one started activity, and next removes it so the following
            // iteration sees its own.
            assertEquals(screens[i].getName(), next().getComponent().getClassName());
        }
    }

    @Test
    public void iconsOpenDrawerFlipThemeAndShowPremium() {
        MainActivity activity = start();
        tap(activity.getBinding().drawerMainInclude.drawerMain);
        assertTrue(drawerOpenAfterSlide(activity));
        // The collapsible card is expected to be GONE once the drawer is open.
        assertEquals(View.GONE, activity.getBinding().drawerMainInclude.cvADSMainCollapsable.getVisibility());

        tap(activity.getBinding().drawerMainInclude.dayNightIcon);
        assertTrue(activity.getAppPreferences().isDarkTheme());
        // The night icon both stores the dark theme flag and sets MODE_NIGHT_YES process-wide
        // through AppCompatDelegate.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());

        // A new activity is started because changing the default night mode can recreate the old
        // one.
        activity = start();
        tap(activity.getBinding().drawerMainInclude.purchaseIcon);
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("PremiumDialog") instanceof PremiumDialog);
    }

    @Test
    public void shareRowSendsTheStoreLinkAndClosesTheDrawer() {
        MainActivity activity = start();
        tap(activity.getBinding().drawerMainInclude.drawerMain);
        assertTrue(drawerOpenAfterSlide(activity));
        tap(activity.getBinding().cvDrawerMainShare);
        Intent share = next();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared text must contain the Play Store address. Afterwards the slide frames run
        // again and the drawer must end closed.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("play.google.com"));
        assertFalse(drawerOpenAfterSlide(activity));
    }

    /**
     * Opens the dialog from the drawer's rate row, sets the stars and submits; the dialog must
     * close on submit whatever the rating.
     */
    private static Dialog rate(MainActivity activity, float stars) {
        tap(activity.getBinding().cvDrawerMainRate);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((RatingBar) dialog.findViewById(R.id.simpleRatingBar)).setRating(stars);
        tap(dialog.findViewById(R.id.btnSubmit));
        assertFalse(dialog.isShowing());
        return dialog;
    }

    @Test
    public void fiveStarsOpenTheStoreAndAreRemembered() {
        MainActivity activity = start();
        rate(activity, 5f);
        Intent store = next();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market", store.getData().getScheme());
        assertTrue(rateus().getBoolean("val", false));
    }

    @Test
    public void fewerStarsSendFeedbackByMail() {
        MainActivity activity = start();
        rate(activity, 2f);
        Intent chooser = next();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real intent in EXTRA_INTENT; the inner one is a SENDTO with a
        // mailto URI.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        // Below five stars val stays false, so back will keep asking.
        assertFalse(rateus().getBoolean("val", false));
    }

    @Test
    public void backAsksForARatingUntilRatedThenExits() {
        MainActivity activity = start();
        activity.onBackPressed();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(activity.isFinishing());
        // in exit mode "thanks" closes the app
        tap(dialog.findViewById(R.id.btnThanks));
        assertTrue(activity.isFinishing());

        // commit writes synchronously, so the new activity reads val as true and back finishes it
        // without a dialog.
        rateus().edit().putBoolean("val", true).commit();
        activity = start();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}

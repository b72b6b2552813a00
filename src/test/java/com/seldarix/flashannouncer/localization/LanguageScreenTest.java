/*
 * Opens AppLocalizationActivity on a phone-sized screen and checks its language list, the radio
 * mark on a tapped row, and what Done does. The chosen code is read from the pref_language
 * preferences under key_language. Done is expected to start OnBoardingActivity and finish the
 * screen whether or not a row was tapped.
 */
package com.seldarix.flashannouncer.localization;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R;
import com.seldarix.flashannouncer.ui.onboarding.OnBoardingActivity;

import testsupport.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/** Job 2: the language screen lists the languages; Done stores the tapped one and opens onboarding. */
// A phone of common size: on the default 320x470 dp the ad card leaves the list no height
@Config(qualifiers = "w360dp-h640dp")
public class LanguageScreenTest extends AppTest {

    private AppLocalizationActivity open() {
        AppLocalizationActivity activity = Robolectric.buildActivity(AppLocalizationActivity.class).setup().get();
        // Idle so work the screen posts during setup has run before its views are read.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private String storedLanguage(AppLocalizationActivity activity) {
        return activity.getSharedPreferences("pref_language", 0).getString("key_language", null);
    }

    private void assertOnboardingStarted(AppLocalizationActivity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(OnBoardingActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void listShowsTheLanguages() {
        RecyclerView list = open().findViewById(R.id.rvLanguages);
        assertEquals(6, list.getAdapter().getItemCount());
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so this
        // row must fit on the screen; position 1 is the second language.
        TextView second = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.languageName);
        assertEquals("Español", second.getText().toString());
    }

    @Test
    public void tappedLanguageIsStoredOnDone() {
        AppLocalizationActivity activity = open();
        RecyclerView list = activity.findViewById(R.id.rvLanguages);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The holder is looked up again after the tap and idle, so the check sees the row as bound
        // after the selection.
        RadioButton mark = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.languageRadio);
        assertTrue(mark.isChecked());
        activity.findViewById(R.id.done).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Tapping the second row and then Done stores that language's code.
        assertEquals("es", storedLanguage(activity));
        assertOnboardingStarted(activity);
    }

    @Test
    public void doneWithNoneTappedKeepsTheLanguage() {
        AppLocalizationActivity activity = open();
        activity.findViewById(R.id.done).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Done with no row tapped writes no key, so the stored language stays null.
        assertNull(storedLanguage(activity));
        assertOnboardingStarted(activity);
    }
}

/*
 * Drives the onboarding pager under Robolectric. It finds the BoardingFragment in the activity's
 * fragment container and clicks the first page's button. It fake-drags past the second page, which
 * has no button, and clicks the last page's button. It then checks the stored preference flag and
 * the class of the activity started next.
 */
package com.seldarix.flashannouncer.ui.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.viewpager2.widget.ViewPager2;

import com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R;
import com.seldarix.flashannouncer.ui.MainActivity;

import java.util.concurrent.TimeUnit;

import testsupport.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Job 3: three pages; the last page's button stores the first start and opens the home screen. */
public class OnBoardingTest extends AppTest {

    @Test
    public void lastPageButtonStoresFirstTimeAndOpensHome() {
        OnBoardingActivity activity = Robolectric.buildActivity(OnBoardingActivity.class).setup().get();
        // Runs whatever setup posted to the main looper, so the fragment and its pager have
        // settled before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        BoardingFragment boarding = (BoardingFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainerView);
        ViewPager2 pager = boarding.binding.viewPager;
        assertEquals(3, pager.getAdapter().getItemCount());
        activity.findViewById(R.id.nextPageOne).performClick();
        // Advancing the paused looper's clock by a second lets an animated page change finish
        // before the current item is checked.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        assertEquals(1, pager.getCurrentItem());
        // The second page has no button: the user swipes on
        pager.beginFakeDrag();
        // A negative offset drags leftwards, towards the next page, and 60% of the width is more
        // than half a page, so on release the pager settles forward instead of snapping back.
        pager.fakeDragBy(-pager.getWidth() * 0.6f);
        pager.endFakeDrag();
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        assertEquals(2, pager.getCurrentItem());
        activity.findViewById(R.id.donePageThree).performClick();
        // Mode 0 is Context.MODE_PRIVATE; the default false makes the assertion fail if the key
        // was never written.
        assertTrue(activity.getSharedPreferences("application", 0).getBoolean("firstTime", false));
        // Null here means the button started nothing, and the next line would then throw
        // NullPointerException.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}

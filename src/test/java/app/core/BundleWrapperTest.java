/*
 * Checks that BundleWrapper carries a Bundle, or a null one, through a Parcel intact, writing it
 * with writeToParcel and reading it back through CREATOR.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.os.Bundle;
import android.os.Parcel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BundleWrapperTest {
    static BundleWrapper roundTrip(Bundle bundle) {
        Parcel parcel = Parcel.obtain();
        new BundleWrapper(bundle).writeToParcel(parcel, 0);
        // Rewinding is required because reading starts where writing stopped, which is past the
        // data just written.
        parcel.setDataPosition(0);
        BundleWrapper read = BundleWrapper.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return read;
    }

    @Test
    public void bundleSurvivesParcel() {
        Bundle bundle = new Bundle();
        bundle.putString("from", "123");
        bundle.putInt("count", 2);
        Bundle read = roundTrip(bundle).bundle;
        assertEquals("123", read.getString("from"));
        assertEquals(2, read.getInt("count"));
        // A null bundle must come back as null, not as an empty Bundle.
        assertNull(roundTrip(null).bundle);
    }
}

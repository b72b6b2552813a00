package ads.util;

import android.util.Log;

/** Stand-in for the Mobile Ads SDK's internal logger (not served). */
public final class AdLog {
    public static void warn(String message) {Log.w("Ads", message);}
}

package ads.util;

import android.os.Handler;
import android.os.Looper;

/** Stand-in for the Mobile Ads SDK's internal main-thread handler holder (not served). */
public final class Handlers {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
}

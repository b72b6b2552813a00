package ads.client;

import com.google.android.gms.ads.FullScreenContentCallback;

/** Stand-in for the Mobile Ads SDK's internal binder wrapper of a FullScreenContentCallback (not served). */
public class ActivityLauncherCallback {
    public final FullScreenContentCallback callback;

    public ActivityLauncherCallback(FullScreenContentCallback callback) {this.callback = callback;}
}

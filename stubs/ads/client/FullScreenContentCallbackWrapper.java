package ads.client;

import com.google.android.gms.ads.FullScreenContentCallback;

/** Stand-in for the Mobile Ads SDK's internal binder wrapper of a FullScreenContentCallback (not served). */
public class FullScreenContentCallbackWrapper {
    public final FullScreenContentCallback callback;

    public FullScreenContentCallbackWrapper(FullScreenContentCallback callback) {this.callback = callback;}
}

package ads.client;

import android.os.IInterface;

/** Stand-in for the Mobile Ads SDK's internal IVideoController binder interface (not served). */
public interface IVideoController extends IInterface {
}

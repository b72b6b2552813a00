package app.ads;

import android.os.IInterface;

/** Stand-in for the Mobile Ads SDK's internal IAppOpenAdLoadCallback binder interface (not served); AppOpenAdLoadCallbackStub dispatches its calls. */
public interface IAppOpenAdLoadCallback extends IInterface {
}

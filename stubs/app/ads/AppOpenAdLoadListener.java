package app.ads;

import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * Stand-in for the Mobile Ads SDK's internal app-open load callback binder (not served): the
 * callback that AppOpenAdLoadCallbackStub hands the loaded ad or the error to. It lives here, not
 * in stubs/, because it extends AppOpenAdLoadCallbackStub.
 */
public final class AppOpenAdLoadListener extends AppOpenAdLoadCallbackStub {
  public final AppOpenAd.AppOpenAdLoadCallback listener;

  public AppOpenAdLoadListener(AppOpenAd.AppOpenAdLoadCallback listener) {
    this.listener = listener;
  }
}

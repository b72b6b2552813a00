package app.ads;

import ads.client.AdResponseParcel;

/**
 * Stand-in for the Mobile Ads SDK's internal mediation adapter listener base (not served): the
 * events AdEventForwarder receives. It lives here, not in stubs/, because it names IContextProvider.
 */
public abstract class AbstractAdListener {
  public abstract void onAdFailedToLoad(int errorCode);

  public abstract void onInitialized(AdResponseParcel response);

  public abstract void onMediationError(int event, String payload);

  public abstract void onAdClicked();

  public abstract void onAdImpression();

  public abstract void onAdOpened();

  public abstract void onAdClosed();

  public abstract void onVideoEnded();

  public abstract void onPermissionResult(IContextProvider provider, String value);

  public abstract void onCustomEvent(String name, String payload);
}

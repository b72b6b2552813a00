package ads.client;

/** Stand-in for the Mobile Ads SDK's internal load-callback binder base (not served); base of ads/client/AdLoadCallbackHolder. */
public abstract class AdLoadCallbackBase {
}

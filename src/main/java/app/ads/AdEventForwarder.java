/*
 * Relays ad lifecycle events from an AbstractAdListener to an IAdListener, passing the stored
 * AdCallback through ObjectWrapper.wrap as the first argument of each call. Only the
 * failed-to-load, clicked, impression, opened and closed events reach the delegate; the other
 * overrides do nothing. A null delegate drops every event without error.
 */
package app.ads;

import ads.client.AdResponseParcel;
import com.google.android.gms.dynamic.ObjectWrapper;
import mediation.AdCallback;

public final class AdEventForwarder extends AbstractAdListener {
  public final AdCallback callback;
  public final IAdListener delegate;

  @Override
  public final void onAdFailedToLoad(int errorCode) {
    if (delegate != null) {
      // A new wrapper is made on each call, but it always wraps the same callback object, and the
      // error code passes through unchanged.
      delegate.onAdFailedToLoad(ObjectWrapper.wrap(callback), errorCode);
    }
  }

  @Override
  public final void onInitialized(AdResponseParcel response) {}

  @Override
  public final void onMediationError(int event, String payload) {}

  @Override
  public final void onAdClicked() {
    if (delegate != null) {
      delegate.onAdClicked(ObjectWrapper.wrap(callback));
    }
  }

  @Override
  public final void onAdImpression() {
    if (delegate != null) {
      delegate.onAdImpression(ObjectWrapper.wrap(callback));
    }
  }

  @Override
  public final void onAdOpened() {
    if (delegate != null) {
      delegate.onAdOpened(ObjectWrapper.wrap(callback));
    }
  }

  @Override
  public final void onAdClosed() {
    if (delegate != null) {
      delegate.onAdClosed(ObjectWrapper.wrap(callback));
    }
  }

  @Override
  public final void onVideoEnded() {}

  @Override
  public final void onPermissionResult(IContextProvider provider, String value) {}

  @Override
  public final void onCustomEvent(String name, String payload) {}

  public AdEventForwarder(AdCallback callback, IAdListener delegate) {
    this.callback = callback;
    this.delegate = delegate;
  }
}

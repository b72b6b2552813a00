/*
 * Adapts an IAppOpenAd to the Mobile Ads AppOpenAd API. show wraps the activity in an
 * ObjectWrapper and passes it along with the single callback holder, so the callback set through
 * setFullScreenContentCallback travels with each show.
 */
package app.ads;

import android.app.Activity;
import android.os.RemoteException;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.dynamic.ObjectWrapper;
import logging.Logger;

public final class AppOpenAdWrapper extends AppOpenAd {
  public final IAppOpenAd appOpenAd;
  /**
   * Starts empty. setFullScreenContentCallback fills it, and the same holder goes with every show.
   */
  public final FullScreenContentCallbackHolder callbackHolder = new FullScreenContentCallbackHolder();

  public AppOpenAdWrapper(IAppOpenAd appOpenAd) {
    this.appOpenAd = appOpenAd;
  }

  @Override
  public final void show(Activity activity) {
    try {
      appOpenAd.showAd(ObjectWrapper.wrap(activity), callbackHolder);
    } catch (RemoteException e) {
      // A failed remote call is only logged; no callback is told here.
      Logger.logError(e);
    }
  }

  @Override
  public final void setFullScreenContentCallback(FullScreenContentCallback callback) {
    this.callbackHolder.callback = callback;
  }
}

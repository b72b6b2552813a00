/*
 * An interstitial ad backed by a remote IAdManager, built once in the constructor from the SDK's
 * client API. show, setFullScreenContentCallback, setImmersiveMode and loadAd all forward to that
 * manager. loadAd first turns the request into an ad request using the default loader config and
 * the stored context. It then pairs the listener with this instance in an AdLoadCallbackHolder.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;

import java.util.Objects;

import ads.client.AdLoaderBuilder;
import ads.client.AdLoaderConfig;
import ads.client.AdLoadCallbackHolder;
import ads.client.AdRequestOptions;
import ads.client.AdRequestParcel;
import ads.client.AdsSdkHolder;
import ads.client.FullScreenContentCallbackWrapper;
import ads.client.ClientApi;
import ads.client.IAdManager;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.AdLoadCallback;
import logging.Logger;

public final class FullScreenAdWrapper extends InterstitialAd {
  public final AdLoaderConfig adLoaderConfig;
  public final IAdManager adManager;
  public final Context context;

  @Override
  public final void show(Activity activity) {
    // A null activity is still wrapped and forwarded to the manager.
    if (activity == null) {
      Logger.logInfo(
          "The activity for show is null, will proceed with show using the context provided when loading the ad.");
    }
    try {
      // Every call on adManager is skipped while it is null.
      if (adManager != null) {
        adManager.show(ObjectWrapper.wrap(activity));
      }
    } catch (RemoteException e) {
      // Remote errors in show, setFullScreenContentCallback and setImmersiveMode are only logged, never rethrown.
      Logger.logError(e);
    }
  }

  @Override
  public final void setFullScreenContentCallback(com.google.android.gms.ads.FullScreenContentCallback callback) {
    try {
      if (adManager != null) {
        // The public callback is wrapped so it can cross to the manager.
        adManager.setFullScreenContentCallback(new FullScreenContentCallbackWrapper(callback));
      }
    } catch (RemoteException e) {
      Logger.logError(e);
    }
  }

  @Override
  public final void setImmersiveMode(boolean enable) {
    try {
      if (adManager != null) {
        adManager.setImmersiveMode(enable);
      }
    } catch (RemoteException e) {
      Logger.logError(e);
    }
  }

  public final void loadAd(AdRequestParcel request, AdLoadCallback listener) {
    try {
      // A null adManager means the listener is never called.
      if (adManager != null) {
        adManager.loadAd(
            adLoaderConfig.createAdRequest(context, request), new AdLoadCallbackHolder(listener, this));
      }
    } catch (RemoteException e) {
      Logger.logError(e);
      // On a remote failure the listener gets error code 0 with an internal-error message and the
      // SDK's domain.
      listener.onAdFailedToLoad(
          new LoadAdError(0, "Internal Error.", "com.google.android.gms.ads", null, null));
    }
  }

  public FullScreenAdWrapper(Context context, String adUnitId) {
    // This listener goes to AdLoaderBuilder; it is separate from the one later passed to loadAd.
    FullScreenAdLoadListener loadListener = new FullScreenAdLoadListener();
    this.context = context;
    this.adLoaderConfig = AdLoaderConfig.DEFAULT;
    ClientApi clientApi = AdsSdkHolder.INSTANCE.clientApi;
    AdRequestOptions options = new AdRequestOptions();
    // Throws NullPointerException if the SDK holder has no client API yet, so the SDK must be set
    // up before construction.
    Objects.requireNonNull(clientApi);
    // createAdManager gets the same context and false; its result is cast to IAdManager and stored
    // unchanged.
    this.adManager = (IAdManager)
        new AdLoaderBuilder(clientApi, this.context, options, adUnitId, loadListener)
            .createAdManager(this.context, false);
  }
}

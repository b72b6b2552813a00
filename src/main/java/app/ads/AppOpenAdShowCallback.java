package app.ads;

import android.app.Activity;
import android.os.RemoteException;

import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.dynamic.ObjectWrapper;
import logging.Logger;

public final class AppOpenAdShowCallback extends AppOpenAd {
  public final IAppOpenAd appOpenAd;
  /**
   * Starts empty. setFullScreenContentCallback fills it, and the same holder goes with every show.
   */
  public final ActivityResultHolder launcherHolder = new ActivityResultHolder();

  public AppOpenAdShowCallback(IAppOpenAd appOpenAd) {
    this.appOpenAd = appOpenAd;
  }

  @Override
  public final void show(Activity activity) {
    try {
      appOpenAd.showAd(ObjectWrapper.wrap(activity), launcherHolder);
    } catch (RemoteException e) {
      Logger.logError(e);
    }
  }

  @Override
  public final void setFullScreenContentCallback(com.google.android.gms.ads.FullScreenContentCallback launcher) {
    this.launcherHolder.activityLauncher = launcher;
  }
}

package app.ads;

import android.app.Activity;
import android.os.RemoteException;

import appopen.FullScreenCallbackBase;
import dynamic.ObjectWrapper;
import logging.Logger;

public final class AppOpenAdShowCallback extends FullScreenCallbackBase {
  public final IAppOpenAd appOpenAd;
  /**
   * Starts empty. setLauncher fills it, and the same holder goes with every show.
   */
  public final ActivityResultHolder launcherHolder = new ActivityResultHolder();

  public AppOpenAdShowCallback(IAppOpenAd appOpenAd) {
    this.appOpenAd = appOpenAd;
  }

  @Override
  public final void show(Activity activity) {
    try {
      appOpenAd.showAd(new ObjectWrapper<>(activity), launcherHolder);
    } catch (RemoteException e) {
      Logger.logError(e);
    }
  }

  @Override
  public final void setLauncher(androidx.activity.result.c_2 launcher) {
    this.launcherHolder.activityLauncher = launcher;
  }
}

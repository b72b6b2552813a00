package app.ads;

public final class ActivityResultHolder extends ResultHolderBase {
  /**
   * Null until setFullScreenContentCallback assigns it.
   */
  public com.google.android.gms.ads.FullScreenContentCallback activityLauncher;
}

package app.ads;

public final class ActivityResultHolder extends ResultHolderBase {
  /**
   * Null until setLauncher assigns it.
   */
  public androidx.activity.result.c_2 activityLauncher;
}

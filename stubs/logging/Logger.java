package logging;

import android.util.Log;

/** Stand-in for the Mobile Ads SDK's internal logger (not served). */
public final class Logger {
  public static void logError(Throwable error) {
    Log.e("Ads", "", error);
  }

  public static void logInfo(String message) {
    Log.i("Ads", message);
  }

  public static void logWarning(String message, Throwable error) {
    Log.w("Ads", message, error);
  }
}

package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for the Mobile Ads SDK's internal app-open show options (not served); sent empty with IAppOpenAd.showAd. */
public class AppOpenAdOptionsParcel implements Parcelable {
  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {}
}

package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for the Mobile Ads SDK's internal offline-utils request options (not served); sent empty. */
public class AdRequestOptionsParcel implements Parcelable {
  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {}
}

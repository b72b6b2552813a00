package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for the Mobile Ads SDK's internal ad request parcel (not served); it carries no fields here. */
public final class AdParcel implements Parcelable {
    public static final Parcelable.Creator<AdParcel> CREATOR = new Parcelable.Creator<AdParcel>() {
        @Override public AdParcel createFromParcel(Parcel in) {return new AdParcel();}

        @Override public AdParcel[] newArray(int size) {return new AdParcel[size];}
    };

    @Override public int describeContents() {return 0;}

    @Override public void writeToParcel(Parcel dest, int flags) {}
}

package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.LoadAdError;

/** Stand-in for the Mobile Ads SDK's internal ad error parcel (not served): code, message and domain. */
public final class AdResponseParcel implements Parcelable {
    public static final Parcelable.Creator<AdResponseParcel> CREATOR = new Parcelable.Creator<AdResponseParcel>() {
        @Override public AdResponseParcel createFromParcel(Parcel in) {return new AdResponseParcel(in.readInt(), in.readString(), in.readString());}

        @Override public AdResponseParcel[] newArray(int size) {return new AdResponseParcel[size];}
    };

    public final int code;
    public final String message;
    public final String domain;

    public AdResponseParcel(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    public LoadAdError getAdError() {return new LoadAdError(code, message, domain, null, null);}

    @Override public int describeContents() {return 0;}

    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(code);
        dest.writeString(message);
        dest.writeString(domain);
    }
}

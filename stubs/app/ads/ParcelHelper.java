package app.ads;

import android.os.BadParcelableException;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for the Mobile Ads SDK's internal parcel helpers (not served). */
public final class ParcelHelper {
  /** A binder interface goes as its binder, anything else as a parcelable. */
  public static void writeValue(Parcel parcel, Object value) {
    if (value instanceof IInterface) {
      parcel.writeStrongBinder(((IInterface) value).asBinder());
    } else {
      writeParcelable(parcel, (Parcelable) value);
    }
  }

  public static void writeParcelable(Parcel parcel, Parcelable value) {
    if (value == null) {
      parcel.writeInt(0);
    } else {
      parcel.writeInt(1);
      value.writeToParcel(parcel, 0);
    }
  }

  public static Object readParcelable(Parcel parcel, Parcelable.Creator creator) {
    return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
  }

  public static void enforceNoDataAvail(Parcel parcel) {
    int left = parcel.dataAvail();
    if (left > 0) {
      throw new BadParcelableException("Parcel data not fully consumed, unread size: " + left);
    }
  }
}

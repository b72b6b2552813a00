package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class AdInfoParcelCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel dest) {
    // Fields absent from the parcel keep these defaults of 0 and null.
    int code = 0;
    // The returned position marks the end of this object, and fields are read until it is reached.
    int start = SafeParcelReader.validateObjectHeader(dest);
    String message = null;
    int versionCode = 0;
    int flags = 0;
    while (dest.dataPosition() < start) {
      int marker = dest.readInt();
      // The low 16 bits of the marker hold the field id.
      switch ((char) marker) {
        case (char) 1:
          {
            code = SafeParcelReader.readInt(dest, marker);
            break;
          }

        case (char) 2:
          {
            message = SafeParcelReader.createString(dest, marker);
            break;
          }

        case (char) 3:
          {
            flags = SafeParcelReader.readInt(dest, marker);
            break;
          }

        case (char) 1000:
          {
            versionCode = SafeParcelReader.readInt(dest, marker);
            break;
          }
        default:
          {
            // Unknown ids are skipped, so parcels that carry extra fields still read.
            SafeParcelReader.skipUnknownField(dest, marker);
          }
      }
    }
    // Runs after the loop to check the read position against the header's end.
    SafeParcelReader.ensureAtEnd(dest, start);
    return new AdInfoParcel(versionCode, code, message, flags);
  }

  @Override
  public final Object[] newArray(int size) {
    return new AdInfoParcel[size];
  }
}

/*
 * Rebuilds an AdInfoParcel from a safe-parcel stream by reading tagged fields until the end
 * position from the object header. Fields may come in any order, and absent ones keep their
 * defaults of 0 or null.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class AdInfoParcelCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel source) {
    int code = 0;
    int end = SafeParcelReader.validateObjectHeader(source);
    String message = null;
    int versionCode = 0;
    int flags = 0;
    // Each pass reads one field header and its payload, moving dataPosition toward end.
    while (source.dataPosition() < end) {
      int header = source.readInt();
      // The low 16 bits of the header hold the field id.
      switch ((char) header) {
        case 1:
          {
            code = SafeParcelReader.readInt(source, header);
            break;
          }

        case 2:
          {
            message = SafeParcelReader.createString(source, header);
            break;
          }

        case 3:
          {
            flags = SafeParcelReader.readInt(source, header);
            break;
          }

        case 1000:
          {
            versionCode = SafeParcelReader.readInt(source, header);
            break;
          }
        default:
          {
            // Unknown ids are skipped by their encoded size, so a stream with extra fields still
            // parses.
            SafeParcelReader.skipUnknownField(source, header);
          }
      }
    }
    // Throws if reading did not stop exactly at end, which catches a bad length in the stream.
    SafeParcelReader.ensureAtEnd(source, end);
    return new AdInfoParcel(versionCode, code, message, flags);
  }

  @Override
  public final Object[] newArray(int size) {
    return new AdInfoParcel[size];
  }
}

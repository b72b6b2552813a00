/*
 * A parcelable record of version code, result code, message and flags, written in the safe-parcel
 * format that AdInfoParcelCreator reads back. Field ids 1, 2, 3 and 1000 tie the two classes
 * together.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

import javax.annotation.ParametersAreNonnullByDefault;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

@ParametersAreNonnullByDefault
public final class AdInfoParcel extends AbstractSafeParcelable {
  public static final Parcelable.Creator<AdInfoParcel> CREATOR =
      new AdInfoParcelCreator();

  public final int versionCode;
  public final int code;
  public final String message;
  public final int flags;

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    int headerStart = SafeParcelWriter.beginObjectHeader(dest);
    SafeParcelWriter.writeInt(dest, 1, code);
    // With the last argument false, a null message is left out of the stream, so the reader keeps
    // it null.
    SafeParcelWriter.writeString(dest, 2, message, false);
    // this.flags writes the stored field, not the Parcelable write-flags argument of the same
    // name.
    SafeParcelWriter.writeInt(dest, 3, this.flags);
    // Id 1000 carries the version; a change to any id here needs the same change in
    // AdInfoParcelCreator.
    SafeParcelWriter.writeInt(dest, 1000, this.versionCode);
    SafeParcelWriter.finishObjectHeader(dest, headerStart);
  }

  public AdInfoParcel(int versionCode, int code, String message, int flags) {
    this.versionCode = versionCode;
    this.code = code;
    this.message = message;
    this.flags = flags;
  }
}

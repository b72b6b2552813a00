/*
 * Rebuilds a BundleWrapper from the SafeParcel data that BundleWrapper.writeToParcel writes,
 * reading fields until the header's end position.
 */
package app.core;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class BundleWrapperCreator implements Parcelable.Creator {

	@Override
	public final Object createFromParcel(final Parcel in) {
		final int end = SafeParcelReader.validateObjectHeader(in);
		Bundle bundle = null;

		while (in.dataPosition() < end) {
			final int tag = in.readInt();
			/* the field id is in the low 16 bits of the tag */
			switch ((char) tag) {
				// Casting to char keeps the low 16 bits, so a tag of 0x00100002 picks this case.
				case 0x02: {
					bundle = SafeParcelReader.createBundle(in, tag);
					break;
				}
				default: {
					SafeParcelReader.skipUnknownField(in, tag);
					break;
				}
			}
		}
		// Throws if reading did not stop exactly at the header's end; a missing field 2 leaves
		// bundle null.
		SafeParcelReader.ensureAtEnd(in, end);
		return new BundleWrapper(bundle);
	}

	@Override
	public final Object[] newArray(int capacity) {
		return new BundleWrapper[capacity];
	}

}

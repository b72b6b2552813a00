/*
 * Carries one Bundle across a Parcel in the SafeParcel layout: writeToParcel stores it as field id
 * 2 inside a length-prefixed object header, and BundleWrapperCreator reads that same id back.
 */
package app.core;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class BundleWrapper extends AbstractSafeParcelable {

	public static final Parcelable.Creator<BundleWrapper> CREATOR =
			new BundleWrapperCreator();

	public Bundle bundle;

	@Override
	public final void writeToParcel(final Parcel out, int flags) {
		/* the bundle is written as field 2 inside an object header */
		final int headerStart = SafeParcelWriter.beginObjectHeader(out);
		// With false, a null bundle writes no field at all, so the reader leaves it null.
		SafeParcelWriter.writeBundle(out, 0x02, bundle, false);
		SafeParcelWriter.finishObjectHeader(out, headerStart);
	}

	public BundleWrapper(final Bundle bundle) { this.bundle = bundle; }

}

package app.core;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class BundleWrapper extends z5.a_2 {

	public static final Parcelable.Creator<BundleWrapper> CREATOR =
			new BundleWrapperCreator();

	public Bundle bundle;

	@Override
	public final void writeToParcel(final Parcel out, int flags) {
		/* the bundle is written as field 2 inside an object header */
		final int xcp = ba.b_2.C(out, 20293);
		// Field id 2 must match the case in BundleWrapperCreator, which skips any other id.
		ba.b_2.r(out, 0x02, bundle);
		ba.b_2.F(out, xcp);
	}

	public BundleWrapper(final Bundle bundle) { this.bundle = bundle; }

}

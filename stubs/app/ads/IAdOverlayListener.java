package app.ads;

import android.os.IInterface;

/** Stand-in for the Mobile Ads SDK's internal overlay listener binder interface (not served); a type only. */
public interface IAdOverlayListener extends IInterface {
}

package app.ads;

import android.os.IInterface;

/** Stand-in for the Mobile Ads SDK's internal overlay-creator binder interface that AdOverlayCreatorFactory hands out (not served). */
public interface IAdOverlayCreatorCompat extends IInterface {
}

package ads.client;

import android.os.IInterface;

/** Stand-in for the Mobile Ads SDK's internal IMuteThisAdReason binder interface (not served). */
public interface MuteReason extends IInterface {
    String getMuteReason();
}

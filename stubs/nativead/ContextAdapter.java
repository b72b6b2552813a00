package nativead;

import android.content.Context;
import android.content.ContextWrapper;

/** Stand-in for the Mobile Ads SDK's internal context wrapper handed to a dynamic module (not served). */
public class ContextAdapter extends ContextWrapper {
  public ContextAdapter(Context base) {
    super(base);
  }
}

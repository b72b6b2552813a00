/*
 * Stand-in for com.google.android.ump.ConsentForm of Google's User Messaging Platform (not served by
 * the registry): only its dismissed listener, since the stand-in never requires a form.
 */
package com.google.android.ump;

/**
 * Lacks the platform's show method.
 */
public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}

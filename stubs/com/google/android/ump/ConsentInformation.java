/*
 * Stand-in for com.google.android.ump.ConsentInformation of Google's User Messaging Platform (not
 * served by the registry); UserMessagingPlatform hands out the one implementation.
 */
package com.google.android.ump;

import android.app.Activity;

/**
 * Lacks the platform's getConsentStatus, reset and privacy options methods.
 */
public interface ConsentInformation {
    void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
            OnConsentInfoUpdateSuccessListener onConsentInfoUpdateSuccessListener,
            OnConsentInfoUpdateFailureListener onConsentInfoUpdateFailureListener);

    boolean canRequestAds();

    interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError error);
    }
}

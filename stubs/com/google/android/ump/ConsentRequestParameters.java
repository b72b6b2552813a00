/*
 * Stand-in for com.google.android.ump.ConsentRequestParameters and its Builder of Google's User
 * Messaging Platform (not served by the registry). The stand-in answers every request alike, so the
 * parameters hold nothing.
 */
package com.google.android.ump;

public class ConsentRequestParameters {
    private ConsentRequestParameters() {
    }

    public static final class Builder {
        /**
         * Ignores the flag, which the platform's parameters keep.
         */
        public Builder setTagForUnderAgeOfConsent(boolean tagForUnderAgeOfConsent) {
            return this;
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}

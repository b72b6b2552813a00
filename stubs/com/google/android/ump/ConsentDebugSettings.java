/*
 * Stand-in for com.google.android.ump.ConsentDebugSettings and its Builder of Google's User
 * Messaging Platform (not served by the registry). The stand-in has no geography to fake, so the
 * settings hold nothing.
 */
package com.google.android.ump;

import android.content.Context;

public class ConsentDebugSettings {
    private ConsentDebugSettings() {
    }

    public @interface DebugGeography {
        int DEBUG_GEOGRAPHY_EEA = 1;
    }

    public static class Builder {
        public Builder(Context context) {
        }

        /**
         * Drops the geography and test device ids, which the platform's settings keep.
         */
        public Builder setDebugGeography(int debugGeography) {
            return this;
        }

        public Builder addTestDeviceHashedId(String hashedDeviceId) {
            return this;
        }

        public ConsentDebugSettings build() {
            return new ConsentDebugSettings();
        }
    }
}

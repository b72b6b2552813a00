/*
 * Screens read their ad switches through getRemoteConfig, as FlashlightActivity does for its
 * banner. setUp fixes the value, so later reads return the same object.
 */
package com.seldarix.flashannouncer.remoteConfig;

import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Holds the remote ad settings of a screen. No remote source is wired in, so the settings are the
 * defaults of RemoteAdSettings.
 */
public final class RemoteConfigViewModel extends ViewModel {

    public final MutableLiveData<RemoteAdSettings> liveData = new MutableLiveData<>();

    /**
     * Publishes the current settings to the observers of liveData.
     */
    public final void setUp(Activity activity) {
        liveData.setValue(getRemoteConfig(activity));
    }

    /**
     * The settings last published, or the defaults when none was published yet.
     */
    public final RemoteAdSettings getRemoteConfig(Context context) {
        RemoteAdSettings settings = liveData.getValue();
        // Until setUp runs, every call builds a new default object, so changes made to one are
        // lost on the next read.
        return settings != null ? settings : new RemoteAdSettings();
    }
}

/*
 * Builds the flashlight settings screen. Remote config decides the ad banner, and every control is
 * filled from AppPreferences. Each control then gets a listener from app.listeners that is given
 * the activity and the binding.
 */
package com.seldarix.flashannouncer.ui;

import android.os.Bundle;
import android.view.View;

import com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R;

import ads.BannerAdHelper;

import announcer.ui.DialogClickListener;

import app.listeners.CloseClickListener;
import app.listeners.FeatureToggleListener;
import app.listeners.FlashSpeedListener;
import app.listeners.MultiToggleListener;
import app.listeners.SettingsToggleListener;
import app.listeners.ToggleCheckedListener;

import appsettings.AppPreferences;

import base.BaseActivity;

import callbacks.BannerCallback;

import databinding.ActivityFlashlightBinding;

/**
 * Flashlight alerts screen: the master switch, the two flash options, blink while using, the
 * flashing speed and the flash rhythm. Every control is restored from preferences before its
 * listener is attached, so the restore does not run the listeners.
 */
public final class FlashlightActivity extends BaseActivity {
    public ActivityFlashlightBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityFlashlightBinding views = ActivityFlashlightBinding.inflate(getLayoutInflater());
        this.binding = views;
        setContentView(views.root);
        // The banner loads only when the remote value is exactly 1. Any other value hides the
        // separator instead.
        if (getRemoteConfigViewModel().getRemoteConfig(this).getFlashLightBannerAd().getValue() == 1) {
            // The ad unit id is read from the flashLightBannerAd string resource.
            BannerAdHelper.INSTANCE.loadBanner(this, views.bannerLayout, "adaptive_banner", getString(R.string.flashLightBannerAd), new BannerCallback());
        } else {
            views.horizentalView.setVisibility(View.GONE);
        }
        AppPreferences prefs = getAppPreferences();
        // The switch and its status text are set together, so the label agrees with the switch
        // when the screen opens.
        if (prefs.isFlashlightAlerts()) {
            views.flashSwitch.setChecked(true);
            views.flashStatus.setText(getString(R.string.enabled));
        } else {
            views.flashSwitch.setChecked(false);
            views.flashStatus.setText(getString(R.string.disabled));
        }
        // This flag is read straight from SharedPreferences by key, and is false when it was never
        // saved.
        if (prefs.prefs.getBoolean("FlashForIncomingCalls", false)) {
            views.sosSwitch.setChecked(true);
            views.sosStatus.setText(getString(R.string.enabled));
        } else {
            views.sosSwitch.setChecked(false);
            views.sosStatus.setText(getString(R.string.disabled));
        }
        // The two remaining switches show only their checked state, and unlike the two above they
        // have no status text.
        views.alertsSwitch.setChecked(prefs.isFlashForNotifications());
        views.blinkSwitch.setChecked(prefs.isBlinkFlashlightWhileUsing());
        views.statusText.setText(prefs.getFlashType());
        // FlashSpeedListener stores the raw value as a long and shows it in 50 ms steps.
        int speed = (int) prefs.prefs.getLong("FlashingSpeed", 0L);
        views.seekBarFlashingSpeed.setProgress(speed);
        // Example: a stored 237 gives 237 / 50 = 4 in integer division, times 50, so the label
        // reads 200 ms while the bar sits at 237.
        views.txtFlashingSpeed.setText((speed / 50) * 50 + " ms");

        views.backIcon.setOnClickListener(new CloseClickListener(this, 0));
        views.flashSwitch.setOnCheckedChangeListener(new ToggleCheckedListener(this, views, 2));
        views.sosSwitch.setOnCheckedChangeListener(new FeatureToggleListener(this, views, 2));
        views.alertsSwitch.setOnCheckedChangeListener(new SettingsToggleListener(this, views, 2));
        views.blinkSwitch.setOnCheckedChangeListener(new MultiToggleListener(this, views, 1));
        views.cvFlashType.setOnClickListener(new DialogClickListener(this, views, 2));
        views.seekBarFlashingSpeed.setOnSeekBarChangeListener(new FlashSpeedListener(views, this));
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}

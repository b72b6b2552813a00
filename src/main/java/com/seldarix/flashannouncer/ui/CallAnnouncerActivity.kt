/*
 * Builds the call-announcer settings screen from stored values and remote config. It inflates the
 * binding once, then uses the remote banner flag and AdHelper to decide whether to load a banner
 * or hide horizentalView. It then fills the delay, repeat and caller-text fields and five switches
 * from appPreferences, pairing each switch with an enabled or disabled label. Click and
 * checked-change listeners are attached last, after every view shows its stored state. Most of the
 * listeners are given the activity and this binding, so they act on the same views this method
 * filled.
 */
package com.seldarix.flashannouncer.ui

import android.os.Bundle
import android.view.View

import ads.BannerAdHelper
import base.BaseActivity
import com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R
import databinding.ActivityCallAnnouncerBinding
import announcer.ui.DialogClickListener
import announcer.ui.DialogOpenListener
import app.dispatch.DispatchClickListener
import callbacks.BannerCallback
import helpers.AdHelper
import app.listeners.CallAnnouncerDialogListener
import app.listeners.CheckedChangeListener
import app.listeners.ClickDispatcher
import app.listeners.FeatureToggleListener
import app.listeners.MultiToggleListener
import app.listeners.SettingsToggleListener
import app.listeners.ToggleCheckedListener

class CallAnnouncerActivity : BaseActivity() {

    /**
     * Inflated on first access, which is setContentView in onCreate; every later use shares that
     * one view tree.
     */
    val binding by lazy { ActivityCallAnnouncerBinding.inflate(layoutInflater) }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        remoteConfigViewModel.getRemoteConfig(this@CallAnnouncerActivity).apply {
            callAnnouncerBannerAd.apply {
                // Only a remote value of exactly 1 loads the banner; 0, the field's default, or
                // any other number hides horizentalView instead.
                if (value == 1) {
                    BannerAdHelper.loadBanner(
                        this@CallAnnouncerActivity, binding.bannerLayout,
                        "adaptive_banner", getString(R.string.callAnnouncerBannerAd), BannerCallback(),
                    )
                } else {
                    binding.horizentalView.visibility = View.GONE
                }
                // This check runs apart from the remote flag, so horizentalView is hidden whenever
                // AdHelper refuses ads, even when value is 1.
                if (!AdHelper.canShowAds(this@CallAnnouncerActivity)) {
                    binding.horizentalView.visibility = View.GONE
                }
            }
        }
        binding.toolbarCallAnnouncer.titleText.text = getString(R.string.callAnnouncer)

        val delay = appPreferences.getInitialCallTimeDelay()
        // The stored number is shown with a fixed suffix, so a delay of 5 reads "5 Seconds".
        binding.tvDelayTimeCaller.text = "$delay Seconds"

        val repeatTime = appPreferences.getAnnouncerRepetitionTime()
        // A stored count of 3 reads "3 Times".
        binding.tvRepeatTimeCaller.text = "$repeatTime Times"

        binding.txtBeforeCaller.text = appPreferences.getTextBeforeCaller()
        binding.txtAfterCaller.text = appPreferences.getTextAfterCaller()


        // Each block below sets a switch and its label together, so the label always matches the
        // switch's starting state.
        if (appPreferences.isCallerAnnouncer()) {
            binding.switchCallerAnnouncerCall.isChecked = true
            binding.tvCallerAnnouncerCall.text = getString(R.string.enabled)
        } else {
            binding.switchCallerAnnouncerCall.isChecked = false
            binding.tvCallerAnnouncerCall.text = getString(R.string.disabled)
        }

        if (appPreferences.isCallAnnouncerCallerName()) {
            binding.switchAnnounceNameCaller.isChecked = true
            binding.tvAnnounceNameCaller.text = getString(R.string.enabled)
        } else {
            binding.switchAnnounceNameCaller.isChecked = false
            binding.tvAnnounceNameCaller.text = getString(R.string.disabled)
        }


        if (appPreferences.isCallAnnounceOnSilentMode()) {
            binding.switchSilentModeCaller.isChecked = true
            binding.tvSilentModeCaller.text = getString(R.string.enabled)
        } else {
            binding.switchSilentModeCaller.isChecked = false
            binding.tvSilentModeCaller.text = getString(R.string.disabled)
        }

        if (appPreferences.isCallAnnounceOnVibrateMode()) {
            binding.switchVibrateModeCaller.isChecked = true
            binding.tvVibrateNodeCaller.text = getString(R.string.enabled)
        } else {
            binding.switchVibrateModeCaller.isChecked = false
            binding.tvVibrateNodeCaller.text = getString(R.string.disabled)
        }

        // Unlike the other switches, this one reads the shared preferences directly under the
        // "ReduceRingVolume" key, and false when the key is missing.
        if (appPreferences.prefs.getBoolean("ReduceRingVolume", false)) {
            binding.switchReduceRingVolume.isChecked = true
            binding.tvReduceRingVolume.text = getString(R.string.enabled)
        } else {
            binding.switchReduceRingVolume.isChecked = false
            binding.tvReduceRingVolume.text = getString(R.string.disabled)
        }

        // The listeners are registered only after every switch has been set, so restoring the
        // saved states above does not invoke them.
        binding.toolbarCallAnnouncer.backButton.setOnClickListener(
            ClickDispatcher(
                this,
                1
            )
        )
        // Each card and switch gets its own listener type, and the trailing integer is passed
        // through unchanged.
        binding.cvCallDelay.setOnClickListener(
            DialogClickListener(this, binding, 1)
        )
        binding.cvRepeatTime.setOnClickListener(
            DialogOpenListener(this, binding, 1)
        )
        binding.cvBeforeCaller.setOnClickListener(
            CallAnnouncerDialogListener(binding, this)
        )
        binding.cvAfterCaller.setOnClickListener(
            DispatchClickListener(
                binding,
                this,
                4
            )
        )
        // Checked-change listeners receive the activity and binding, so they can update the paired
        // enabled or disabled text.
        binding.switchCallerAnnouncerCall.setOnCheckedChangeListener(
            CheckedChangeListener(this, binding, 0)
        )
        binding.switchAnnounceNameCaller.setOnCheckedChangeListener(
            ToggleCheckedListener(this, binding, 0)
        )
        binding.switchSilentModeCaller.setOnCheckedChangeListener(
            FeatureToggleListener(this, binding, 0)
        )
        binding.switchVibrateModeCaller.setOnCheckedChangeListener(
            SettingsToggleListener(this, binding, 0)
        )
        binding.switchReduceRingVolume.setOnCheckedChangeListener(
            MultiToggleListener(this, binding, 0)
        )
    }

    /**
     * After the default back handling, finish() is also called on this activity.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    /**
     * Only delegates to the superclass and adds no resume-time work.
     */
    override fun onResume() {
        super.onResume()
    }
}

package com.seldarix.flashannouncer.ui;

import androidx.viewbinding.ViewBindings;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import ads.BannerAdHelper;

import base.BaseActivity;

import databinding.ActivityWhatsappAnnouncerBinding;
import databinding.ShimmerMediumNewBinding;
import databinding.ToolbarBinding;

import app.listeners.NavigationClickListener;
import app.listeners.CheckedChangeListener;
import app.listeners.FeatureToggleListener;
import app.listeners.PreferenceCheckedListener;
import app.listeners.AnnouncerCheckedListener;
import app.listeners.ToggleCheckedListener;

import helpers.AdHelper;

import callbacks.BannerCallback;

/**
 * WhatsApp announcer settings: five switches, each with a label reading enabled or disabled. All
 * are restored from preferences in onCreate before any listener is attached.
 */
public final class WhatsappAnnouncerActivity extends BaseActivity {
    public static final int SYNTHETIC_ID = 0;
    public final Lazy binding$delegate;

    public WhatsappAnnouncerActivity() {
        // Inflates the layout and binds its views; a missing required view is reported by its resource name.
        final class WhatsappBindingFactory extends Lambda implements Function0 {
            public WhatsappBindingFactory() {
                super(0);
            }

            @Override
            public final Object invoke() {
                View inflate = WhatsappAnnouncerActivity.this.getLayoutInflater().inflate(
                        com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R.layout.activity_whatsapp_announcer, null, false);
                // i always holds the ID of the view being looked up, so the thrown message names
                // the first absent one.
                int i = com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R.id.banner_layout;
                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R.id.banner_layout);
                if (frameLayout != null) {
                    i = com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R.id.cvADsWhatsapp;
                    FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(inflate, com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R.id.cvADsWhatsapp);
                    if (frameLayout2 != null) {
                        // guidelineLeft, guidelineRight, cvADsWhatsapp and shimmer are not stored
                        // in the binding but are still required. If any is absent from the layout,
                        // construction throws with that view's name.
                        i = com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R.id.guidelineLeft;
                        Guideline guideline = (Guideline) ViewBindings.findChildViewById(inflate, com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R.id.guidelineLeft);
                        if (guideline != null) {
                            i = com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R.id.guidelineRight;
                            Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(inflate, com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R.id.guidelineRight);
                            if (guideline2 != null) {
                                i = com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R.id.horizentalView;
                                View horizentalView = ViewBindings.findChildViewById(inflate, com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R.id.horizentalView);
                                if (horizentalView != null) {
                                    i = com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R.id.shimmer;
                                    View shimmerView = ViewBindings.findChildViewById(inflate, com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R.id.shimmer);
                                    if (shimmerView != null) {
                                        ShimmerMediumNewBinding.bind(shimmerView);
                                        i = com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R.id.switchAnnouncerWhatsapp;
                                        SwitchCompat switchCompat = (SwitchCompat) ViewBindings.findChildViewById(inflate, com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R.id.switchAnnouncerWhatsapp);
                                        if (switchCompat != null) {
                                            i = com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R.id.switchCallerNameWhatsapp;
                                            SwitchCompat switchCompat2 = (SwitchCompat) ViewBindings.findChildViewById(inflate, com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R.id.switchCallerNameWhatsapp);
                                            if (switchCompat2 != null) {
                                                i = com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R.id.switchNotificationWhatsapp;
                                                SwitchCompat switchCompat3 = (SwitchCompat) ViewBindings.findChildViewById(inflate, com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R.id.switchNotificationWhatsapp);
                                                if (switchCompat3 != null) {
                                                    i = com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R.id.switchSilentModeWhatsapp;
                                                    SwitchCompat switchCompat4 = (SwitchCompat) ViewBindings.findChildViewById(inflate, com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R.id.switchSilentModeWhatsapp);
                                                    if (switchCompat4 != null) {
                                                        i = com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R.id.switchVibrateModeWhatsapp;
                                                        SwitchCompat switchCompat5 = (SwitchCompat) ViewBindings.findChildViewById(inflate, com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R.id.switchVibrateModeWhatsapp);
                                                        if (switchCompat5 != null) {
                                                            i = com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R.id.toolbarWhatsapp;
                                                            View toolbarView = ViewBindings.findChildViewById(inflate, com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R.id.toolbarWhatsapp);
                                                            if (toolbarView != null) {

                                                                ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);

                                                                i = com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R.id.tvWhatsapp;
                                                                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R.id.tvWhatsapp);
                                                                if (textView != null) {
                                                                    i = com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R.id.txtCallerNameWhatsapp;
                                                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R.id.txtCallerNameWhatsapp);
                                                                    if (textView2 != null) {
                                                                        i = com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R.id.txtEnableWhatsapp;
                                                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R.id.txtEnableWhatsapp);
                                                                        if (textView3 != null) {
                                                                            i = com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R.id.txtNotificationWhatsapp;
                                                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R.id.txtNotificationWhatsapp);
                                                                            if (textView4 != null) {
                                                                                i = com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R.id.txtSilentModeWhatsapp;
                                                                                TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R.id.txtSilentModeWhatsapp);
                                                                                if (textView5 != null) {
                                                                                    i = com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R.id.txtVibrateModeWhatsapp;
                                                                                    TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate, com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R.id.txtVibrateModeWhatsapp);
                                                                                    if (textView6 != null) {
                                                                                        // The constructor takes its views by position, and
                                                                                        // many share a type. The five switches go in the
                                                                                        // order announcer, caller name, notification, silent
                                                                                        // mode, vibrate mode, then the toolbar, then the six
                                                                                        // text views in lookup order. Swapping two
                                                                                        // SwitchCompat or TextView arguments still compiles
                                                                                        // but wires the wrong view.
                                                                                        return new ActivityWhatsappAnnouncerBinding((ConstraintLayout) inflate, frameLayout, horizentalView,
                                                                                                switchCompat, switchCompat2, switchCompat3, switchCompat4, switchCompat5, toolbar,
                                                                                                textView, textView2, textView3, textView4, textView5, textView6);
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException(
                        "Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
            }
        }
        this.binding$delegate = LazyKt.lazy(new WhatsappBindingFactory());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().root);
        // The divider is hidden under two independent conditions: ads not allowed, or the banner
        // flag below not being 1. Either alone is enough.
        if (!AdHelper.canShowAds(this)) {
            ActivityWhatsappAnnouncerBinding binding = getBinding();
            Intrinsics.checkNotNull(binding);
            View view = binding.horizentalView;
            Intrinsics.checkNotNullExpressionValue(view, "binding!!.horizentalView");
            view.setVisibility(8);
        }
        // Only the exact value 1 of the WhatsApp banner flag loads a banner. Any other value skips
        // loading and hides the divider.
        if (getRemoteConfigViewModel().getAdConfig(this).getWhatsappAnnouner().getValue() == 1) {
            BannerAdHelper bannerHelper = BannerAdHelper.INSTANCE;
            FrameLayout frameLayout = getBinding().bannerLayout;
            Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.bannerLayout");
            String string = getString(com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R.string.whatsappAnnounserBannerAdID);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.whatsappAnnounserBannerAdID)");
            bannerHelper.loadBanner(this, frameLayout, "adaptive_banner", string, new BannerCallback());

        } else {
            View view2 = getBinding().horizentalView;
            Intrinsics.checkNotNullExpressionValue(view2, "horizentalView");
            view2.setVisibility(8);
        }
        ActivityWhatsappAnnouncerBinding binding2 = getBinding();
        binding2.toolbarWhatsapp.titleText.setText(getString(com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R.string.whatsappAnnouncer));
        binding2.tvWhatsapp.setSelected(true);
        // When the master switch is off, every sub-switch and label is first set to unchecked and
        // disabled. Each block that follows then sets its own switch and label from its own
        // preference. The final state of a sub-switch therefore always follows that sub-switch's
        // preference.
        if (getAppPreferences().isWhatsappAnnouncer()) {
            binding2.switchAnnouncerWhatsapp.setChecked(true);
            binding2.txtEnableWhatsapp.setText(getString(com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R.string.enabled));
        } else {
            binding2.switchAnnouncerWhatsapp.setChecked(false);
            binding2.switchCallerNameWhatsapp.setChecked(false);
            binding2.switchNotificationWhatsapp.setChecked(false);
            binding2.switchSilentModeWhatsapp.setChecked(false);
            binding2.switchVibrateModeWhatsapp.setChecked(false);
            binding2.txtEnableWhatsapp.setText(getString(com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R.string.disabled));
            binding2.txtCallerNameWhatsapp.setText(getString(com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R.string.disabled));
            binding2.txtNotificationWhatsapp.setText(getString(com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R.string.disabled));
            binding2.txtSilentModeWhatsapp.setText(getString(com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R.string.disabled));
            binding2.txtVibrateModeWhatsapp.setText(getString(com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R.string.disabled));
        }
        if (getAppPreferences().isWhatsappCallerName()) {
            binding2.switchCallerNameWhatsapp.setChecked(true);
            binding2.txtCallerNameWhatsapp.setText(getString(com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R.string.enabled));
        } else {
            binding2.switchCallerNameWhatsapp.setChecked(false);
            binding2.txtCallerNameWhatsapp.setText(getString(com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R.string.disabled));
        }
        // Read straight from sharedPreferences rather than through a getter. An absent key reads
        // as false, so the switch starts unchecked on a fresh install. The key string must match
        // wherever this preference is written.
        if (getAppPreferences().prefs.getBoolean("WhatsappNotification", false)) {
            binding2.switchNotificationWhatsapp.setChecked(true);
            binding2.txtNotificationWhatsapp.setText(getString(com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R.string.enabled));
        } else {
            binding2.switchNotificationWhatsapp.setChecked(false);
            binding2.txtNotificationWhatsapp.setText(getString(com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R.string.disabled));
        }
        if (getAppPreferences().isWhatsappSilentMode()) {
            binding2.switchSilentModeWhatsapp.setChecked(true);
            binding2.txtSilentModeWhatsapp.setText(getString(com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R.string.enabled));
        } else {
            binding2.switchSilentModeWhatsapp.setChecked(false);
            binding2.txtSilentModeWhatsapp.setText(getString(com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R.string.disabled));
        }
        if (getAppPreferences().isWhatsappVibrateNode()) {
            binding2.switchVibrateModeWhatsapp.setChecked(true);
            binding2.txtVibrateModeWhatsapp.setText(getString(com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R.string.enabled));
        } else {
            binding2.switchVibrateModeWhatsapp.setChecked(false);
            binding2.txtVibrateModeWhatsapp.setText(getString(com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R.string.disabled));
        }
        // Listeners are attached only after every switch has been restored, so the setChecked
        // calls above never reach them.
        ActivityWhatsappAnnouncerBinding binding3 = getBinding();
        binding3.toolbarWhatsapp.backButton.setOnClickListener(new NavigationClickListener(this, 2));
        binding3.switchAnnouncerWhatsapp.setOnCheckedChangeListener(new AnnouncerCheckedListener(this, binding3, 1));
        binding3.switchCallerNameWhatsapp.setOnCheckedChangeListener(new PreferenceCheckedListener(this, binding3, 3));
        binding3.switchNotificationWhatsapp.setOnCheckedChangeListener(new CheckedChangeListener(this, binding3, 2));
        binding3.switchSilentModeWhatsapp.setOnCheckedChangeListener(new ToggleCheckedListener(this, binding3, 3));
        binding3.switchVibrateModeWhatsapp.setOnCheckedChangeListener(new FeatureToggleListener(this, binding3, 4));
    }

    public final ActivityWhatsappAnnouncerBinding getBinding() {
        return (ActivityWhatsappAnnouncerBinding) binding$delegate.getValue();
    }

    @Override
    public final void onBackPressed() {
        // finish runs after the default back handling, so the screen closes even when that
        // handling does not close it.
        super.onBackPressed();
        finish();
    }
}

/*
 * Builds the WhatsApp announcer settings screen: a master switch and four more switches for caller
 * name, notification, silent mode and vibrate mode, each with an enabled or disabled label, plus a
 * banner ad controlled by a remote config flag. The binding is built lazily on the first
 * getBinding call, which happens in onCreate. onCreate hides the divider when ads are not allowed
 * or the flag is not 1. It then sets every switch and label from the app preferences, and only
 * after that attaches one listener per switch. Because of this order, the restoring setChecked
 * calls run while no listener is attached yet.
 */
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

import com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R;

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

public final class WhatsappAnnouncerActivity extends BaseActivity {
    /**
     * Caches the binding, so the large layout is inflated once, on the first getBinding call, and
     * reused by every later call.
     */
    public final Lazy bindingLazy;

    public WhatsappAnnouncerActivity() {
        // Inflates the layout and binds its views; a missing required view is reported by its resource name.
        final class WhatsappBindingFactory extends Lambda implements Function0 {
            public WhatsappBindingFactory() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // With a null parent and attachToRoot false, the inflated root is returned on its
                // own. The constructor call below casts it to ConstraintLayout, and setContentView
                // attaches it in onCreate.
                View rootView = WhatsappAnnouncerActivity.this.getLayoutInflater().inflate(
                        R.layout.activity_whatsapp_announcer, null, false);
                // missingId always holds the ID of the view being looked up, so the thrown message names
                // the first absent one.
                int missingId = R.id.banner_layout;
                FrameLayout bannerLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.banner_layout);
                if (bannerLayout != null) {
                    missingId = R.id.cvADsWhatsapp;
                    FrameLayout cvADsWhatsapp = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.cvADsWhatsapp);
                    if (cvADsWhatsapp != null) {
                        missingId = R.id.guidelineLeft;
                        Guideline guidelineLeft = (Guideline) ViewBindings.findChildViewById(rootView, R.id.guidelineLeft);
                        if (guidelineLeft != null) {
                            missingId = R.id.guidelineRight;
                            Guideline guidelineRight = (Guideline) ViewBindings.findChildViewById(rootView, R.id.guidelineRight);
                            if (guidelineRight != null) {
                                missingId = R.id.horizentalView;
                                View horizentalView = ViewBindings.findChildViewById(rootView, R.id.horizentalView);
                                if (horizentalView != null) {
                                    missingId = R.id.shimmer;
                                    View shimmerView = ViewBindings.findChildViewById(rootView, R.id.shimmer);
                                    if (shimmerView != null) {
                                        ShimmerMediumNewBinding.bind(shimmerView);
                                        missingId = R.id.switchAnnouncerWhatsapp;
                                        SwitchCompat switchAnnouncerWhatsapp = (SwitchCompat) ViewBindings.findChildViewById(rootView, R.id.switchAnnouncerWhatsapp);
                                        if (switchAnnouncerWhatsapp != null) {
                                            missingId = R.id.switchCallerNameWhatsapp;
                                            SwitchCompat switchCallerNameWhatsapp = (SwitchCompat) ViewBindings.findChildViewById(rootView, R.id.switchCallerNameWhatsapp);
                                            if (switchCallerNameWhatsapp != null) {
                                                missingId = R.id.switchNotificationWhatsapp;
                                                SwitchCompat switchNotificationWhatsapp = (SwitchCompat) ViewBindings.findChildViewById(rootView, R.id.switchNotificationWhatsapp);
                                                if (switchNotificationWhatsapp != null) {
                                                    missingId = R.id.switchSilentModeWhatsapp;
                                                    SwitchCompat switchSilentModeWhatsapp = (SwitchCompat) ViewBindings.findChildViewById(rootView, R.id.switchSilentModeWhatsapp);
                                                    if (switchSilentModeWhatsapp != null) {
                                                        missingId = R.id.switchVibrateModeWhatsapp;
                                                        SwitchCompat switchVibrateModeWhatsapp = (SwitchCompat) ViewBindings.findChildViewById(rootView, R.id.switchVibrateModeWhatsapp);
                                                        if (switchVibrateModeWhatsapp != null) {
                                                            missingId = R.id.toolbarWhatsapp;
                                                            View toolbarView = ViewBindings.findChildViewById(rootView, R.id.toolbarWhatsapp);
                                                            if (toolbarView != null) {

                                                                // The toolbar is an included layout with its own
                                                                // binding. onCreate sets its title and back button
                                                                // through this object.
                                                                ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);

                                                                missingId = R.id.tvWhatsapp;
                                                                TextView tvWhatsapp = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvWhatsapp);
                                                                if (tvWhatsapp != null) {
                                                                    missingId = R.id.txtCallerNameWhatsapp;
                                                                    TextView txtCallerNameWhatsapp = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtCallerNameWhatsapp);
                                                                    if (txtCallerNameWhatsapp != null) {
                                                                        missingId = R.id.txtEnableWhatsapp;
                                                                        TextView txtEnableWhatsapp = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtEnableWhatsapp);
                                                                        if (txtEnableWhatsapp != null) {
                                                                            missingId = R.id.txtNotificationWhatsapp;
                                                                            TextView txtNotificationWhatsapp = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtNotificationWhatsapp);
                                                                            if (txtNotificationWhatsapp != null) {
                                                                                missingId = R.id.txtSilentModeWhatsapp;
                                                                                TextView txtSilentModeWhatsapp = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtSilentModeWhatsapp);
                                                                                if (txtSilentModeWhatsapp != null) {
                                                                                    missingId = R.id.txtVibrateModeWhatsapp;
                                                                                    TextView txtVibrateModeWhatsapp = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtVibrateModeWhatsapp);
                                                                                    if (txtVibrateModeWhatsapp != null) {
                                                                                        // Reached only after all eighteen lookups return
                                                                                        // non-null. The constructor gets the root, the
                                                                                        // banner container, the divider, the five switches,
                                                                                        // the toolbar binding and the six text views, in
                                                                                        // that order.
                                                                                        return new ActivityWhatsappAnnouncerBinding((ConstraintLayout) rootView, bannerLayout, horizentalView,
                                                                                                switchAnnouncerWhatsapp, switchCallerNameWhatsapp, switchNotificationWhatsapp, switchSilentModeWhatsapp, switchVibrateModeWhatsapp, toolbar,
                                                                                                tvWhatsapp, txtCallerNameWhatsapp, txtEnableWhatsapp, txtNotificationWhatsapp, txtSilentModeWhatsapp, txtVibrateModeWhatsapp);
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
                // Example: if switchSilentModeWhatsapp is absent, every view before it is found,
                // and missingId holds R.id.switchSilentModeWhatsapp when that lookup returns null.
                // Its resource name goes into the message, and the vibrate switch, toolbar and
                // text views are never looked up.
                throw new NullPointerException(
                        "Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
            }
        }
        // No inflation happens here. getLayoutInflater needs the activity's window, so the first
        // getBinding call belongs in onCreate or later.
        this.bindingLazy = LazyKt.lazy(new WhatsappBindingFactory());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This first getBinding call inflates the layout. The views changed below are the same
        // ones that are now on screen.
        setContentView(getBinding().root);
        // The ad check and the remote flag below are tested separately, and either one alone hides
        // the divider. If both say no, GONE is set twice, with the same result. GONE also removes
        // the divider's layout space, not only its drawing.
        if (!AdHelper.canShowAds(this)) {
            ActivityWhatsappAnnouncerBinding binding = getBinding();
            Intrinsics.checkNotNull(binding);
            View divider = binding.horizentalView;
            Intrinsics.checkNotNullExpressionValue(divider, "binding!!.horizentalView");
            divider.setVisibility(View.GONE);
        }
        // Only the value 1 loads the banner. Any other value, such as 0, hides the divider in the
        // else branch and leaves bannerLayout as it is.
        if (getRemoteConfigViewModel().getRemoteConfig(this).getWhatsappAnnouner().getValue() == 1) {
            BannerAdHelper bannerHelper = BannerAdHelper.INSTANCE;
            FrameLayout bannerLayout = getBinding().bannerLayout;
            Intrinsics.checkNotNullExpressionValue(bannerLayout, "binding.bannerLayout");
            String adUnitId = getString(R.string.whatsappAnnounserBannerAdID);
            Intrinsics.checkNotNullExpressionValue(adUnitId, "getString(R.string.whatsappAnnounserBannerAdID)");
            // The banner is loaded into bannerLayout with the "adaptive_banner" type and the
            // WhatsApp ad unit ID from string resources.
            bannerHelper.loadBanner(this, bannerLayout, "adaptive_banner", adUnitId, new BannerCallback());

        } else {
            View divider = getBinding().horizentalView;
            Intrinsics.checkNotNullExpressionValue(divider, "horizentalView");
            divider.setVisibility(View.GONE);
        }
        ActivityWhatsappAnnouncerBinding binding = getBinding();
        binding.toolbarWhatsapp.titleText.setText(getString(R.string.whatsappAnnouncer));
        // If the layout gives tvWhatsapp marquee ellipsizing, selecting it lets long text scroll.
        binding.tvWhatsapp.setSelected(true);
        if (getAppPreferences().isWhatsappAnnouncer()) {
            binding.switchAnnouncerWhatsapp.setChecked(true);
            binding.txtEnableWhatsapp.setText(getString(R.string.enabled));
        } else {
            binding.switchAnnouncerWhatsapp.setChecked(false);
            binding.switchCallerNameWhatsapp.setChecked(false);
            binding.switchNotificationWhatsapp.setChecked(false);
            binding.switchSilentModeWhatsapp.setChecked(false);
            binding.switchVibrateModeWhatsapp.setChecked(false);
            binding.txtEnableWhatsapp.setText(getString(R.string.disabled));
            binding.txtCallerNameWhatsapp.setText(getString(R.string.disabled));
            binding.txtNotificationWhatsapp.setText(getString(R.string.disabled));
            binding.txtSilentModeWhatsapp.setText(getString(R.string.disabled));
            binding.txtVibrateModeWhatsapp.setText(getString(R.string.disabled));
        }
        // Each of the four blocks below sets its switch and its label together, so the label
        // always matches the state the switch starts in.
        if (getAppPreferences().isWhatsappCallerName()) {
            binding.switchCallerNameWhatsapp.setChecked(true);
            binding.txtCallerNameWhatsapp.setText(getString(R.string.enabled));
        } else {
            binding.switchCallerNameWhatsapp.setChecked(false);
            binding.txtCallerNameWhatsapp.setText(getString(R.string.disabled));
        }
        // Reads the notification setting directly from SharedPreferences under the key
        // "WhatsappNotification". If the key has never been written, the default false shows the
        // switch as disabled.
        if (getAppPreferences().prefs.getBoolean("WhatsappNotification", false)) {
            binding.switchNotificationWhatsapp.setChecked(true);
            binding.txtNotificationWhatsapp.setText(getString(R.string.enabled));
        } else {
            binding.switchNotificationWhatsapp.setChecked(false);
            binding.txtNotificationWhatsapp.setText(getString(R.string.disabled));
        }
        // Silent mode is restored the same way, through its own preference getter.
        if (getAppPreferences().isWhatsappSilentMode()) {
            binding.switchSilentModeWhatsapp.setChecked(true);
            binding.txtSilentModeWhatsapp.setText(getString(R.string.enabled));
        } else {
            binding.switchSilentModeWhatsapp.setChecked(false);
            binding.txtSilentModeWhatsapp.setText(getString(R.string.disabled));
        }
        // isWhatsappVibrateNode supplies the vibrate mode state, which works the same way as the
        // switches above.
        if (getAppPreferences().isWhatsappVibrateNode()) {
            binding.switchVibrateModeWhatsapp.setChecked(true);
            binding.txtVibrateModeWhatsapp.setText(getString(R.string.enabled));
        } else {
            binding.switchVibrateModeWhatsapp.setChecked(false);
            binding.txtVibrateModeWhatsapp.setText(getString(R.string.disabled));
        }
        // The back arrow gets a NavigationClickListener with this activity and the integer 2,
        // passed on as given.
        binding.toolbarWhatsapp.backButton.setOnClickListener(new NavigationClickListener(this, 2));
        // Listeners are attached only after every switch has been restored. Each one receives the
        // binding, so a toggle can reach the labels and the other switches, not just the switch it
        // is attached to.
        binding.switchAnnouncerWhatsapp.setOnCheckedChangeListener(new AnnouncerCheckedListener(this, binding, 1));
        binding.switchCallerNameWhatsapp.setOnCheckedChangeListener(new PreferenceCheckedListener(this, binding, 3));
        binding.switchNotificationWhatsapp.setOnCheckedChangeListener(new CheckedChangeListener(this, binding, 2));
        binding.switchSilentModeWhatsapp.setOnCheckedChangeListener(new ToggleCheckedListener(this, binding, 3));
        // The vibrate switch is the last one wired. From here on, any setChecked call on these
        // switches triggers its listener.
        binding.switchVibrateModeWhatsapp.setOnCheckedChangeListener(new FeatureToggleListener(this, binding, 4));
    }

    /**
     * Returns the cached binding. Calling it before the window exists fails, because the factory
     * needs getLayoutInflater.
     */
    public final ActivityWhatsappAnnouncerBinding getBinding() {
        return (ActivityWhatsappAnnouncerBinding) bindingLazy.getValue();
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // finish runs after the default back handling, and no result is set for the caller.
        finish();
    }
}

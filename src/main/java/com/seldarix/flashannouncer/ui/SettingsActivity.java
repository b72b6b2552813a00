/*
 * Runs the settings screen. A lazily built binding inflates the settings layout and confirms every
 * required view is present before any screen code touches it. onCreate then shows the app version
 * name and sets each feature switch, with its Enabled or Disabled label, from the stored app
 * preferences. Change listeners are attached only after all initial states are set, so the
 * setChecked calls made while filling the screen never reach them. Any failure during setup,
 * checked exceptions included, leaves onCreate as the original throwable rather than a wrapped
 * one.
 */
package com.seldarix.flashannouncer.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R;
import com.google.android.material.card.MaterialCardView;

import app.listeners.ActionClickListener;
import app.listeners.CloseClickListener;
import app.listeners.BatteryLowSwitchListener;
import app.listeners.CheckedChangeDispatcher;
import app.listeners.FeatureToggleListener;
import app.listeners.MultiToggleListener;
import app.listeners.PreferenceCheckedListener;
import app.listeners.SettingsToggleListener;
import app.listeners.OptionToggleListener;

import base.BaseActivity;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import bindings.SettingsBinding;
import databinding.ToolbarBinding;

/**
 * Screen-level activity whose only state is the lazy binding; all preference reads go through
 * getAppPreferences inherited from BaseActivity, and each switch's reaction to user changes lives
 * in the listener objects attached at the end of onCreate.
 */
public final class SettingsActivity extends BaseActivity {
    /**
     * Holds the SettingsBinding produced by BindingInflater; Kotlin's lazy with no mode given is
     * synchronized, so the layout is inflated at most once even if getBinding were reached from
     * more than one thread.
     */
    public final Lazy binding;

    /**
     * Only wraps the inflater in a Lazy; nothing is inflated here, so the layout is first built
     * when getBinding is called, which onCreate does before setContentView.
     */
    public SettingsActivity() {
        // Inflates the settings layout and binds its views on first access
        final class BindingInflater extends Lambda implements Function0 {
            /**
             * The 0 passed to Lambda is the arity, matching Function0, whose invoke takes no
             * arguments.
             */
            BindingInflater() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // Inflated with a null parent and attachToRoot false, so the view tree stands
                // alone until onCreate hands its root to setContentView.
                View rootView = SettingsActivity.this.getLayoutInflater().inflate(R.layout.activity_settings, null, false);
                // id always names the view currently being looked up, so when a lookup returns
                // null the nested ifs fall through and the exception below reports that exact
                // view; for example, a layout missing callerThemeSwitch exits with id equal to
                // R.id.callerThemeSwitch.
                int id = R.id.adViewSettings;
                FrameLayout adViewSettings = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.adViewSettings);
                // Lookups run in a fixed order and stop at the first missing view, so only the
                // first absent ID is ever reported even if several are gone.
                if (adViewSettings != null) {
                    id = R.id.appVersionSettings;
                    MaterialCardView appVersionSettings = (MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.appVersionSettings);
                    if (appVersionSettings != null) {
                        id = R.id.banner_layout;
                        // Some views, like this banner container, are checked for presence but not
                        // kept; they are not passed to SettingsBinding, so a layout lacking them
                        // still fails here even though no field refers to them.
                        if (((FrameLayout) ViewBindings.findChildViewById(rootView, R.id.banner_layout)) != null) {
                            id = R.id.batteryLowAnnouncer;
                            if (((MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.batteryLowAnnouncer)) != null) {
                                id = R.id.callerAnnouncerSettings;
                                if (((MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.callerAnnouncerSettings)) != null) {
                                    id = R.id.callerAnnouncerSwitch;
                                    SwitchCompat callerAnnouncerSwitch = (SwitchCompat) ViewBindings.findChildViewById(rootView, R.id.callerAnnouncerSwitch);
                                    if (callerAnnouncerSwitch != null) {
                                        id = R.id.callerThemeSettings;
                                        if (((MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.callerThemeSettings)) != null) {
                                            id = R.id.callerThemeSwitch;
                                            SwitchCompat callerThemeSwitch = (SwitchCompat) ViewBindings.findChildViewById(rootView, R.id.callerThemeSwitch);
                                            if (callerThemeSwitch != null) {
                                                id = R.id.cvADsSettings;
                                                if (((MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.cvADsSettings)) != null) {
                                                    id = R.id.cvMoreAppsSettings;
                                                    MaterialCardView cvMoreAppsSettings = (MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.cvMoreAppsSettings);
                                                    if (cvMoreAppsSettings != null) {
                                                        id = R.id.flashWhenBatteryLow;
                                                        if (((MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.flashWhenBatteryLow)) != null) {
                                                            id = R.id.flashlightAlertsSettings;
                                                            if (((MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.flashlightAlertsSettings)) != null) {
                                                                id = R.id.flashlightAlertsSwitch;
                                                                SwitchCompat flashlightAlertsSwitch = (SwitchCompat) ViewBindings.findChildViewById(rootView, R.id.flashlightAlertsSwitch);
                                                                if (flashlightAlertsSwitch != null) {
                                                                    id = R.id.glLeft;
                                                                    // The two guidelines are layout-only constraints
                                                                    // with no runtime use here, yet they are required in
                                                                    // the same way as the interactive views.
                                                                    if (((Guideline) ViewBindings.findChildViewById(rootView, R.id.glLeft)) != null) {
                                                                        id = R.id.glRight;
                                                                        if (((Guideline) ViewBindings.findChildViewById(rootView, R.id.glRight)) != null) {
                                                                            id = R.id.moreAppsNextButton;
                                                                            if (((ImageView) ViewBindings.findChildViewById(rootView, R.id.moreAppsNextButton)) != null) {
                                                                                id = R.id.shimmerLayoutSettings;
                                                                                if (((ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, R.id.shimmerLayoutSettings)) != null) {
                                                                                    id = R.id.smsAnnouncerSettings;
                                                                                    if (((MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.smsAnnouncerSettings)) != null) {
                                                                                        id = R.id.smsAnnouncerSwitch;
                                                                                        SwitchCompat smsAnnouncerSwitch = (SwitchCompat) ViewBindings.findChildViewById(rootView, R.id.smsAnnouncerSwitch);
                                                                                        if (smsAnnouncerSwitch != null) {
                                                                                            id = R.id.switchBatteryLowAnnouncer;
                                                                                            SwitchCompat switchBatteryLowAnnouncer = (SwitchCompat) ViewBindings.findChildViewById(rootView, R.id.switchBatteryLowAnnouncer);
                                                                                            if (switchBatteryLowAnnouncer != null) {
                                                                                                id = R.id.switchBatteryLowFlash;
                                                                                                SwitchCompat switchBatteryLowFlash = (SwitchCompat) ViewBindings.findChildViewById(rootView, R.id.switchBatteryLowFlash);
                                                                                                if (switchBatteryLowFlash != null) {
                                                                                                    id = R.id.toolbarSettings;
                                                                                                    // The toolbar is an included layout, so it is
                                                                                                    // fetched as a plain View and wrapped in its own
                                                                                                    // ToolbarBinding, giving onCreate access to its
                                                                                                    // title text and back button.
                                                                                                    View toolbarView = ViewBindings.findChildViewById(rootView, R.id.toolbarSettings);
                                                                                                    if (toolbarView != null) {
                                                                                                        ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarView);
                                                                                                        id = R.id.tvAppVersionSettings;
                                                                                                        TextView tvAppVersionSettings = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvAppVersionSettings);
                                                                                                        if (tvAppVersionSettings != null) {
                                                                                                            id = R.id.tvCallerAnnouncerSettings;
                                                                                                            TextView tvCallerAnnouncerSettings = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvCallerAnnouncerSettings);
                                                                                                            if (tvCallerAnnouncerSettings != null) {
                                                                                                                id = R.id.tvCallerThemeSettings;
                                                                                                                TextView tvCallerThemeSettings = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvCallerThemeSettings);
                                                                                                                if (tvCallerThemeSettings != null) {
                                                                                                                    id = R.id.tvFlashlightAlertsSettings;
                                                                                                                    TextView tvFlashlightAlertsSettings = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvFlashlightAlertsSettings);
                                                                                                                    if (tvFlashlightAlertsSettings != null) {
                                                                                                                        id = R.id.tvSMSAnnouncerSettings;
                                                                                                                        TextView tvSMSAnnouncerSettings = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvSMSAnnouncerSettings);
                                                                                                                        if (tvSMSAnnouncerSettings != null) {
                                                                                                                            id = R.id.tvWhatsappAnnouncerSettings;
                                                                                                                            TextView tvWhatsappAnnouncerSettings = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvWhatsappAnnouncerSettings);
                                                                                                                            if (tvWhatsappAnnouncerSettings != null) {
                                                                                                                                id = R.id.txtBatteryLowAnnouncer;
                                                                                                                                TextView txtBatteryLowAnnouncer = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtBatteryLowAnnouncer);
                                                                                                                                if (txtBatteryLowAnnouncer != null) {
                                                                                                                                    id = R.id.whatsappAnnouncerSettings;
                                                                                                                                    if (((MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.whatsappAnnouncerSettings)) != null) {
                                                                                                                                        id = R.id.whatsappAnnouncerSwitch;
                                                                                                                                        SwitchCompat whatsappAnnouncerSwitch = (SwitchCompat) ViewBindings.findChildViewById(rootView, R.id.whatsappAnnouncerSwitch);
                                                                                                                                        if (whatsappAnnouncerSwitch != null) {
                                                                                                                                            // Reached only when every lookup above succeeded;
                                                                                                                                            // the root is cast to ConstraintLayout, so a layout
                                                                                                                                            // whose top element is another type would fail with
                                                                                                                                            // ClassCastException instead of the missing-view
                                                                                                                                            // error.
                                                                                                                                            return new SettingsBinding((ConstraintLayout) rootView, callerAnnouncerSwitch, callerThemeSwitch, cvMoreAppsSettings, flashlightAlertsSwitch, smsAnnouncerSwitch, switchBatteryLowAnnouncer, switchBatteryLowFlash, toolbarBinding, tvAppVersionSettings, tvCallerAnnouncerSettings, tvCallerThemeSettings, tvFlashlightAlertsSettings, tvSMSAnnouncerSettings, tvWhatsappAnnouncerSettings, txtBatteryLowAnnouncer, whatsappAnnouncerSwitch);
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
                // Runs only after some lookup returned null; getResourceName turns the numeric id
                // into its package:type/name form for the message.
                String resourceName = rootView.getResources().getResourceName(id);
                // Thrown from invoke, so the failure surfaces at the first getBinding call, which
                // is the setContentView line in onCreate.
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
        // The inflater is an inner class, so it captures this activity and uses its layout
        // inflater when the Lazy is first read.
        binding = LazyKt.lazy(new BindingInflater());
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Wraps the whole setup so that getPackageInfo's checked NameNotFoundException and any
        // other throwable can leave this method, which declares no checked exceptions.
        try {
            // The superclass setup must run before the binding is read, since inflation relies on
            // the activity's layout inflater.
            super.onCreate(bundle);
            // First read of the lazy binding, so inflation and the required-view checks happen on
            // this line.
            setContentView(getBinding().root);
            // Local copy of the same lazily held instance; later lines use it instead of calling
            // getBinding again.
            SettingsBinding binding = getBinding();
            binding.toolbarSettings.titleText.setText(getString(R.string.settings));
            // Flags 0 asks for the basic package info only; versionName comes from this app's own
            // package entry.
            String versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            // Throws NullPointerException with the quoted expression text if the package has no
            // versionName, so the version label is never set to null.
            Intrinsics.checkNotNullExpressionValue(versionName, "packageManager.getPackag…ckageName, 0).versionName");
            binding.tvAppVersionSettings.setText(versionName);

            // Each of the five feature blocks below follows one pattern: the stored flag decides
            // both the switch position and the matching Enabled or Disabled label, keeping the two
            // in step on entry.
            if (getAppPreferences().isCallerTheme()) {
                binding.callerThemeSwitch.setChecked(true);
                binding.tvCallerThemeSettings.setText(getString(R.string.enabled));
            } else {
                binding.callerThemeSwitch.setChecked(false);
                binding.tvCallerThemeSettings.setText(getString(R.string.disabled));
            }

            // Same switch-plus-label pattern for the caller announcer flag.
            if (getAppPreferences().isCallerAnnouncer()) {
                binding.callerAnnouncerSwitch.setChecked(true);
                binding.tvCallerAnnouncerSettings.setText(getString(R.string.enabled));
            } else {
                binding.callerAnnouncerSwitch.setChecked(false);
                binding.tvCallerAnnouncerSettings.setText(getString(R.string.disabled));
            }

            // Same switch-plus-label pattern for the SMS announcer flag.
            if (getAppPreferences().isSMSAnnouncer()) {
                binding.smsAnnouncerSwitch.setChecked(true);
                binding.tvSMSAnnouncerSettings.setText(getString(R.string.enabled));
            } else {
                binding.smsAnnouncerSwitch.setChecked(false);
                binding.tvSMSAnnouncerSettings.setText(getString(R.string.disabled));
            }

            // Same switch-plus-label pattern for the flashlight alerts flag.
            if (getAppPreferences().isFlashlightAlerts()) {
                binding.flashlightAlertsSwitch.setChecked(true);
                binding.tvFlashlightAlertsSettings.setText(getString(R.string.enabled));
            } else {
                binding.flashlightAlertsSwitch.setChecked(false);
                binding.tvFlashlightAlertsSettings.setText(getString(R.string.disabled));
            }

            // Same switch-plus-label pattern for the WhatsApp announcer flag.
            if (getAppPreferences().isWhatsappAnnouncer()) {
                binding.whatsappAnnouncerSwitch.setChecked(true);
                binding.tvWhatsappAnnouncerSettings.setText(getString(R.string.enabled));
            } else {
                binding.whatsappAnnouncerSwitch.setChecked(false);
                binding.tvWhatsappAnnouncerSettings.setText(getString(R.string.disabled));
            }

            // This setting is read straight from the SharedPreferences under its string key,
            // defaulting to off when the key was never written; its switch has no status label, so
            // only the switch is set.
            binding.switchBatteryLowFlash.setChecked(getAppPreferences().prefs.getBoolean("FlashWhenBatteryLow", false));

            // Also read directly by key with a false default, so a fresh install shows this switch
            // off and labelled Disabled.
            if (getAppPreferences().prefs.getBoolean("AnnouncerWhenBatteryLow", false)) {
                binding.switchBatteryLowAnnouncer.setChecked(true);
                binding.txtBatteryLowAnnouncer.setText(getString(R.string.enabled));
            } else {
                binding.switchBatteryLowAnnouncer.setChecked(false);
                binding.txtBatteryLowAnnouncer.setText(getString(R.string.disabled));
            }

            // Listeners are attached only now; had they been set before the setChecked calls
            // above, each initial state would have been delivered to them as if the user had
            // toggled it.
            binding.toolbarSettings.backButton.setOnClickListener(new CloseClickListener(this, 1));
            // The more-apps card is the only card with a click handler; the other cards are
            // reached through their switches.
            binding.cvMoreAppsSettings.setOnClickListener(new ActionClickListener(this, 2));
            // Some listener constructors take the binding before the activity and others the
            // reverse, so argument order must follow each listener's own constructor; the trailing
            // integer is passed through unchanged.
            binding.callerThemeSwitch.setOnCheckedChangeListener(new FeatureToggleListener(binding, this, 3));
            binding.callerAnnouncerSwitch.setOnCheckedChangeListener(new SettingsToggleListener(this, binding, 3));
            binding.smsAnnouncerSwitch.setOnCheckedChangeListener(new MultiToggleListener(this, binding, 3));
            binding.flashlightAlertsSwitch.setOnCheckedChangeListener(new OptionToggleListener(this, binding, 1));
            binding.whatsappAnnouncerSwitch.setOnCheckedChangeListener(new CheckedChangeDispatcher(this, binding, 2));
            // Unlike the other switch listeners, this one is given only the activity and no
            // binding, matching the absence of a status label for this switch.
            binding.switchBatteryLowFlash.setOnCheckedChangeListener(new BatteryLowSwitchListener(this));
            binding.switchBatteryLowAnnouncer.setOnCheckedChangeListener(new PreferenceCheckedListener(binding, this, 1));
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally; writing throw before it only satisfies the
            // compiler that this branch ends, and the caller sees the original throwable, not a
            // RuntimeException wrapper.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the single SettingsBinding for this activity; the first call runs BindingInflater
     * and may throw if a required view is missing, and later calls return the same instance.
     */
    public final SettingsBinding getBinding() {
        // The Lazy is untyped here, so the stored object is cast back to SettingsBinding on every
        // read.
        return (SettingsBinding) binding.getValue();
    }

    @Override
    public final void onResume() {
        // Only delegates to the superclass; switch states are not reloaded on resume and stay as
        // set in onCreate or as changed by the user since.
        super.onResume();
    }

    // Rethrows any throwable, checked ones included, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at runtime, so this cast performs no check and cannot throw
        // ClassCastException; the given throwable is thrown exactly as received.
        throw (T) thrown;
    }
}

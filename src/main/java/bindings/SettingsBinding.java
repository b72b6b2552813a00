/*
 * Holder for the settings page's views, stored exactly as the constructor receives them. Besides a
 * switch and label for each feature and two battery-low switches, it keeps the toolbar as a nested
 * ToolbarBinding. Toolbar views are therefore reached through toolbarSettings rather than
 * directly. getRoot returns the page's ConstraintLayout.
 */
package bindings;

import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.card.MaterialCardView;
import databinding.ToolbarBinding;

/**
 * Binding of activity_settings. SettingsActivity looks the views up and builds it.
 */
public final class SettingsBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final SwitchCompat callerAnnouncerSwitch;
    public final SwitchCompat callerThemeSwitch;
    /**
     * The only card field here; the other rows are reached through their switches and labels.
     */
    public final MaterialCardView cvMoreAppsSettings;
    public final SwitchCompat flashlightAlertsSwitch;
    public final SwitchCompat smsAnnouncerSwitch;
    public final SwitchCompat switchBatteryLowAnnouncer;
    public final SwitchCompat switchBatteryLowFlash;
    /**
     * A nested binding, so the toolbar's own views are reached through this field's members.
     */
    public final ToolbarBinding toolbarSettings;
    /**
     * Text view for the app version. Its text is set by the page, not by this binding.
     */
    public final TextView tvAppVersionSettings;
    public final TextView tvCallerAnnouncerSettings;
    public final TextView tvCallerThemeSettings;
    public final TextView tvFlashlightAlertsSettings;
    public final TextView tvSMSAnnouncerSettings;
    public final TextView tvWhatsappAnnouncerSettings;
    public final TextView txtBatteryLowAnnouncer;
    public final SwitchCompat whatsappAnnouncerSwitch;

    /**
     * Seventeen positional arguments, mostly of two repeated types. Their order must match the
     * caller's lookups exactly, or views end up in the wrong fields without a compile error.
     */
    public SettingsBinding(ConstraintLayout root, SwitchCompat callerAnnouncerSwitch, SwitchCompat callerThemeSwitch, MaterialCardView cvMoreAppsSettings, SwitchCompat flashlightAlertsSwitch, SwitchCompat smsAnnouncerSwitch, SwitchCompat switchBatteryLowAnnouncer, SwitchCompat switchBatteryLowFlash, ToolbarBinding toolbarSettings, TextView tvAppVersionSettings, TextView tvCallerAnnouncerSettings, TextView tvCallerThemeSettings, TextView tvFlashlightAlertsSettings, TextView tvSMSAnnouncerSettings, TextView tvWhatsappAnnouncerSettings, TextView txtBatteryLowAnnouncer, SwitchCompat whatsappAnnouncerSwitch) {
        this.root = root;
        this.callerAnnouncerSwitch = callerAnnouncerSwitch;
        this.callerThemeSwitch = callerThemeSwitch;
        this.cvMoreAppsSettings = cvMoreAppsSettings;
        this.flashlightAlertsSwitch = flashlightAlertsSwitch;
        this.smsAnnouncerSwitch = smsAnnouncerSwitch;
        this.switchBatteryLowAnnouncer = switchBatteryLowAnnouncer;
        this.switchBatteryLowFlash = switchBatteryLowFlash;
        this.toolbarSettings = toolbarSettings;
        this.tvAppVersionSettings = tvAppVersionSettings;
        this.tvCallerAnnouncerSettings = tvCallerAnnouncerSettings;
        this.tvCallerThemeSettings = tvCallerThemeSettings;
        this.tvFlashlightAlertsSettings = tvFlashlightAlertsSettings;
        this.tvSMSAnnouncerSettings = tvSMSAnnouncerSettings;
        this.tvWhatsappAnnouncerSettings = tvWhatsappAnnouncerSettings;
        this.txtBatteryLowAnnouncer = txtBatteryLowAnnouncer;
        this.whatsappAnnouncerSwitch = whatsappAnnouncerSwitch;
    }

    @Override
    public final ConstraintLayout getRoot() {
        return this.root;
    }
}

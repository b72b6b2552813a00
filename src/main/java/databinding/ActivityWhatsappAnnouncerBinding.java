/*
 * Bundles the WhatsApp announcer screen's views into final fields that are set once by the public
 * constructor, with no lookup or null check here. The screen has five SwitchCompat settings
 * (announcer, caller name, notification, silent mode, vibrate mode) and TextViews named after
 * them. The toolbar arrives as a nested ToolbarBinding.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of activity_whatsapp_announcer. WhatsappAnnouncerActivity looks the views up and builds it.
 */
public final class ActivityWhatsappAnnouncerBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final FrameLayout bannerLayout;
    /**
     * Typed as a plain View, so only View methods are reachable without a cast.
     */
    public final View horizentalView;
    public final SwitchCompat switchAnnouncerWhatsapp;
    public final SwitchCompat switchCallerNameWhatsapp;
    public final SwitchCompat switchNotificationWhatsapp;
    public final SwitchCompat switchSilentModeWhatsapp;
    public final SwitchCompat switchVibrateModeWhatsapp;
    /**
     * Comes from ToolbarBinding.bind, its only public factory, so its back button and title were
     * already checked when the toolbar was bound.
     */
    public final ToolbarBinding toolbarWhatsapp;
    public final TextView tvWhatsapp;
    public final TextView txtCallerNameWhatsapp;
    public final TextView txtEnableWhatsapp;
    public final TextView txtNotificationWhatsapp;
    public final TextView txtSilentModeWhatsapp;
    public final TextView txtVibrateModeWhatsapp;

    /**
     * The arguments must follow the field order. Many of the fifteen views share a type, so
     * swapping two switches or two texts still compiles but binds the wrong view.
     */
    public ActivityWhatsappAnnouncerBinding(ConstraintLayout root, FrameLayout bannerLayout, View horizentalView, SwitchCompat switchAnnouncerWhatsapp, SwitchCompat switchCallerNameWhatsapp, SwitchCompat switchNotificationWhatsapp, SwitchCompat switchSilentModeWhatsapp, SwitchCompat switchVibrateModeWhatsapp, ToolbarBinding toolbarWhatsapp, TextView tvWhatsapp, TextView txtCallerNameWhatsapp, TextView txtEnableWhatsapp, TextView txtNotificationWhatsapp, TextView txtSilentModeWhatsapp, TextView txtVibrateModeWhatsapp) {
        this.root = root;
        this.bannerLayout = bannerLayout;
        this.horizentalView = horizentalView;
        this.switchAnnouncerWhatsapp = switchAnnouncerWhatsapp;
        this.switchCallerNameWhatsapp = switchCallerNameWhatsapp;
        this.switchNotificationWhatsapp = switchNotificationWhatsapp;
        this.switchSilentModeWhatsapp = switchSilentModeWhatsapp;
        this.switchVibrateModeWhatsapp = switchVibrateModeWhatsapp;
        this.toolbarWhatsapp = toolbarWhatsapp;
        this.tvWhatsapp = tvWhatsapp;
        this.txtCallerNameWhatsapp = txtCallerNameWhatsapp;
        this.txtEnableWhatsapp = txtEnableWhatsapp;
        this.txtNotificationWhatsapp = txtNotificationWhatsapp;
        this.txtSilentModeWhatsapp = txtSilentModeWhatsapp;
        this.txtVibrateModeWhatsapp = txtVibrateModeWhatsapp;
    }

    @Override
    public final ConstraintLayout getRoot() {
        return this.root;
    }
}

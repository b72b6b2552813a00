/*
 * Handles the outcome of a single Dexter permission request for a call announcer screen. A grant
 * starts call listening through the FlashAnnouncer and then asks for notification permission. A
 * denial shows either a settings dialog or a toast. When Dexter asks for a rationale, the request
 * simply continues.
 */
package app.listeners;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.seldarix.flashannouncer.app.FlashAnnouncer;
import com.seldarix.flashannouncer.ui.CallAnnouncerActivity;

import app.util.HelperFunctions;
import kotlin.jvm.internal.Intrinsics;

/**
 * Dexter callback for the phone-state permission. On grant it starts call listening and then shows the
 * notification permission dialog.
 */
public final class PhoneStatePermissionListener implements PermissionListener {
    /**
     * Used only on grant, where it starts call listening.
     */
    public final FlashAnnouncer announcer;
    /**
     * Serves as the Context for the dialog, the toast and the notification prompt, and is passed
     * to the settings button listener.
     */
    public final CallAnnouncerActivity activity;

    public PhoneStatePermissionListener(FlashAnnouncer flashAnnouncer, CallAnnouncerActivity callAnnouncerActivity) {
        this.announcer = flashAnnouncer;
        this.activity = callAnnouncerActivity;
    }

    @Override
    public final void onPermissionDenied(PermissionDeniedResponse permissionDeniedResponse) {
        // Throws at once when the response is null, before any UI is shown.
        Intrinsics.checkNotNullParameter(permissionDeniedResponse, "response");
        // On a permanent denial the system will not prompt again, so a dialog points to app
        // settings instead. Any other denial only shows a short "required" toast and does not
        // retry.
        if (permissionDeniedResponse.isPermanentlyDenied()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
            builder.setTitle("Permission Denied");
            builder.setMessage("Camera permission is needed to take a picture");
            // With cancelling turned off, back or an outside tap cannot close the dialog, so the
            // settings button is the only way out.
            builder.setCancelable(false);
            CallAnnouncerActivity callAnnouncerActivity = this.activity;
            // The button's click handling lives in PermissionSettingsClickListener, which gets the
            // same activity.
            builder.setPositiveButton("Go to settings", new PermissionSettingsClickListener(callAnnouncerActivity));
            builder.show();
            return;
        }
        // The toast uses a fixed text rather than a string resource.
        Toast.makeText(this.activity, "required", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onPermissionGranted(PermissionGrantedResponse permissionGrantedResponse) {
        Intrinsics.checkNotNullParameter(permissionGrantedResponse, "response");
        // Call listening starts only after this permission is granted.
        this.announcer.listenForCalls();
        // Runs only after listenForCalls has returned, so the notification prompt follows call
        // listening.
        HelperFunctions.showNotificationPermissionDialog(this.activity);
    }

    @Override
    public final void onPermissionRationaleShouldBeShown(PermissionRequest permissionRequest, PermissionToken permissionToken) {
        // Continuing the token lets the system prompt run without showing a custom rationale. A
        // null token is ignored.
        if (permissionToken != null) {
            permissionToken.continuePermissionRequest();
        }
    }
}

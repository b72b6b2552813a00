/*
 * A dialog button handler that sends the user from CallAnnouncerActivity to the system screen with
 * this app's details, where its permissions can be changed. The button index is ignored, so every
 * button wired to this listener does the same thing.
 */
package app.listeners;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.seldarix.flashannouncer.ui.CallAnnouncerActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionSettingsClickListener implements DialogInterface.OnClickListener {
    public final CallAnnouncerActivity activity;

    public PermissionSettingsClickListener(CallAnnouncerActivity callAnnouncerActivity) {
        this.activity = callAnnouncerActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        Context context = this.activity;
        Intrinsics.checkNotNullParameter(context, "this$0");
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        // A package URI built from this app's own package name tells Settings which app's details
        // page to open.
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        context.startActivity(intent);
    }
}

/*
 * Click handler for several navigation actions, chosen by kind. Kind 0 opens a gallery picker to
 * add a caller photo on the fake call screen. Kind 1 finishes the ringtone screen, kind 2 runs
 * back handling on the announcer screen, and kind 3 opens notification-listener settings from the
 * permission sheet. Any other kind moves a pager to its second page. owner is cast only inside
 * each branch, so it must match the kind.
 */
package app.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import appsettings.AppConstants;
import app.dialog.PermissionBottomSheet;
import entity.ImageItem;

import com.github.dhaval2404.imagepicker.ImagePickerActivity;
import com.github.dhaval2404.imagepicker.constant.ImageProvider;
import com.seldarix.flashannouncer.ui.FakeCallActivity;
import com.seldarix.flashannouncer.ui.RingtoneActivity;
import com.seldarix.flashannouncer.ui.WhatsappAnnouncerActivity;

import java.util.List;

/**
 * Kinds 0 to 3 each expect a specific owner type. Any other kind treats owner as a ViewPager2,
 * which may be null.
 */
public final class NavigationClickListener implements View.OnClickListener {
    /**
     * Values above 3 and negative values all reach the pager branch.
     */
    public final int kind;
    public final Object owner;

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                {
                    FakeCallActivity activity = (FakeCallActivity) owner;
                    // Both flags are set even when no picker is launched, that is, when the list
                    // is null or the limit is reached.
                    activity.skipResumeCheck = true;
                    AppConstants.appOpenAdAllowed = false;
                    List<ImageItem> list = activity.storyList;
                    if (list != null) {
                        // Holds at most five images; a sixth attempt shows the limit message
                        // instead. A null list does nothing.
                        if (list.size() < 5) {
                            // Gallery only, no crop, output capped at 200x200 pixels and 512 *
                            // 1024 = 524288 bytes.
                            String[] mimeTypes = new String[0];
                            Intent intent = new Intent(activity, ImagePickerActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("extra.image_provider", ImageProvider.GALLERY);
                            bundle.putStringArray("extra.mime_types", mimeTypes);
                            bundle.putBoolean("extra.crop", false);
                            bundle.putFloat("extra.crop_x", 0.0F);
                            bundle.putFloat("extra.crop_y", 0.0F);
                            bundle.putInt("extra.max_width", 200);
                            bundle.putInt("extra.max_height", 200);
                            bundle.putLong("extra.image_max_size", 512 * 1024L);
                            bundle.putString("extra.save_directory", null);
                            // putExtras copies the bundle's entries into the intent, so the keys
                            // must match the extra names the picker reads.
                            intent.putExtras(bundle);
                            // The intent goes to the activity's permissionLauncher, so the picked
                            // image comes back through that launcher's result callback.
                            activity.permissionLauncher.launch(intent);
                        } else {
                            // A size of 5 or more takes this path. Deleting a photo by long press
                            // in CallerImageAdapter frees a slot again.
                            activity.showSnackbar("Limit reached, Long press on image to delete old one!");
                        }
                    }
                    return;
                }
            case 1:
                {
                    RingtoneActivity activity = (RingtoneActivity) owner;
                    // Finishes directly, without the back handling that kind 2 uses.
                    activity.finish();
                    return;
                }
            case 2:
                {
                    WhatsappAnnouncerActivity activity = (WhatsappAnnouncerActivity) owner;
                    // Runs the activity's own onBackPressed, so any override on that screen
                    // applies.
                    activity.onBackPressed();
                    return;
                }
            case 3:
                {
                    PermissionBottomSheet sheet = (PermissionBottomSheet) owner;
                    // Opens the system notification-listener settings, where notification access
                    // is granted.
                    sheet.startActivity(new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS));
                    return;
                }
            default:
                {
                    ViewPager2 pager = (ViewPager2) owner;
                    // A null owner makes the click a no-op. Index 1 is the second page.
                    if (pager != null) {
                        // The one-argument setCurrentItem scrolls smoothly to the page.
                        pager.setCurrentItem(1);
                    }
                    return;
                }
        }
    }

    /**
     * Takes target first and kind second, like CloseClickListener. Nothing is checked until a
     * click casts owner.
     */
    public NavigationClickListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
}

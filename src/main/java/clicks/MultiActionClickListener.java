/*
 * One OnClickListener class reused across screens. The kind set at construction picks a branch,
 * and the owner is cast to that branch's type on click. The branches switch the announcer pager to
 * its list page, start a phone pick for the fake caller, open the main screen's drawer, or open
 * the system overlay-permission screen. A kind paired with the wrong owner throws
 * ClassCastException on click.
 */
package clicks;

import android.content.Intent;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.view.View;

import androidx.core.view.GravityCompat;

import com.seldarix.flashannouncer.ui.FakeCallActivity;
import com.seldarix.flashannouncer.ui.MainActivity;

import app.dialog.PermissionBottomSheet;
import appsettings.AppConstants;
import databinding.ActivityAnnouncerBinding;

/**
 * Click listener shared by several screens. The int picks the action and the type the owner must
 * have: 3 the SMS announcer binding, 4 FakeCallActivity, 5 MainActivity, any other the permission
 * sheet.
 */
public final class MultiActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public MultiActionClickListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 3: {
                // List tab: the third page of the pager
                ActivityAnnouncerBinding binding = (ActivityAnnouncerBinding) this.owner;
                // Page indices start at 0, so 2 is the third page; setCurrentItem scrolls to it
                // smoothly.
                binding.pager.setCurrentItem(2);
                return;
            }
            case 4: {
                // Picks a phone contact for the fake caller; the app-open ad is skipped on return
                FakeCallActivity activity = (FakeCallActivity) this.owner;
                // Both flags are set before launch, so they are in place when the picker returns
                // and the activity resumes.
                activity.skipResumeCheck = true;
                AppConstants.appOpenAdAllowed = false;
                activity.activityLauncher.launch(new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI));
                return;
            }
            case 5: {
                MainActivity activity = (MainActivity) this.owner;
                // START is the layout-direction-aware side, so in right-to-left layouts the drawer
                // opens from the right.
                activity.getBinding().drawerLayout.openDrawer(GravityCompat.START);
                return;
            }
            default: {
                // Opens the system screen where drawing over other apps is allowed for this app
                PermissionBottomSheet sheet = (PermissionBottomSheet) this.owner;
                // The package: Uri sends the settings screen straight to this app's entry rather
                // than the full app list.
                sheet.startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + sheet.requireContext().getPackageName())));
            }
        }
    }
}

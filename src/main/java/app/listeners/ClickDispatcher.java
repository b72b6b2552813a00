/*
 * Handles clicks for several screens through one listener: action chooses the branch, and target
 * holds the object that branch casts to. Actions 0 to 4 navigate: they move the announcer pager to
 * page 1, go back from three activities, or open FakeCallActivity from MainActivity. Action 5 is
 * the delete-confirm dialog's confirm button, which uses the dialog's actionType to start a
 * background deletion of an image (14) or a contact (15), shows a toast and dismisses; any other
 * type only dismisses. Any action other than 0 to 5 dismisses a ThemeDialogFragment.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R;
import com.seldarix.flashannouncer.ui.CallAnnouncerActivity;
import com.seldarix.flashannouncer.ui.FakeCallActivity;
import com.seldarix.flashannouncer.ui.MainActivity;
import com.seldarix.flashannouncer.ui.ThemesActivity;

import java.util.Objects;

import app.dialog.DeleteConfirmDialog;
import app.dialog.ThemeDialogFragment;
import app.util.HelperFunctions;
import databinding.ActivityAnnouncerBinding;
import androidx.lifecycle.ViewModelKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import viewmodel.DeleteContactsLambda;
import viewmodel.DeleteImagesLambda;
import viewmodel.MyContactsViewModel;
import viewmodel.UserImagesViewModel;

public final class ClickDispatcher implements View.OnClickListener {
    public final int action;
    public final Object target;
    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                ActivityAnnouncerBinding announcerBinding = (ActivityAnnouncerBinding) target;
                Intrinsics.checkNotNullParameter(announcerBinding, "$this_apply");
                announcerBinding.pager.setCurrentItem(1);
                return;
            case 1:
                CallAnnouncerActivity callAnnouncerActivity = (CallAnnouncerActivity) target;
                Intrinsics.checkNotNullParameter(callAnnouncerActivity, "this$0");
                callAnnouncerActivity.onBackPressed();
                return;
            case 2:
                FakeCallActivity fakeCallActivity = (FakeCallActivity) target;
                Intrinsics.checkNotNullParameter(fakeCallActivity, "this$0");
                fakeCallActivity.onBackPressed();
                return;
            case 3:
                MainActivity mainActivity = (MainActivity) target;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                Intent intent = new Intent(mainActivity, FakeCallActivity.class);
                mainActivity.startActivity(intent);
                return;
            case 4:
                ThemesActivity themesActivity = (ThemesActivity) target;
                Intrinsics.checkNotNullParameter(themesActivity, "this$0");
                themesActivity.onBackPressed();
                return;
            case 5:
                DeleteConfirmDialog deleteConfirmDialog = (DeleteConfirmDialog) target;
                Intrinsics.checkNotNullParameter(deleteConfirmDialog, "this$0");
                int actionType = deleteConfirmDialog.actionType;
                // actionType 14 marks an image deletion and 15 a contact deletion; dataText
                // carries the image path or the contact name.
                if (actionType == 14) {
                    Context context;
                    UserImagesViewModel userImagesViewModel = (UserImagesViewModel) deleteConfirmDialog.imagesViewModel.getValue();
                    String imagePath = deleteConfirmDialog.dataText;
                    // requireNonNull throws NullPointerException if the lazily resolved view model
                    // is null.
                    Objects.requireNonNull(userImagesViewModel);
                    Intrinsics.checkNotNullParameter(imagePath, "strPath");
                    // The deletion runs on the IO dispatcher in the view model's scope, so it
                    // continues after this dialog is dismissed and is cancelled only when the view
                    // model is cleared.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(userImagesViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new DeleteImagesLambda(userImagesViewModel, imagePath, null));
                    // The toast does not wait for the deletion to finish. getContext() is null
                    // once the dialog is detached, and the toast is then skipped.
                    context = deleteConfirmDialog.getContext();
                    if (context != null) {
                        String message = deleteConfirmDialog.getString(R.string.user_image_removed);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.user_image_removed)");
                        HelperFunctions.showToast(context, message);
                    }
                    // Only a confirmed image removal resets the caller photo; Cancel leaves it.
                    deleteConfirmDialog.getAppPreferences().setSelectedProfile("no");
                    deleteConfirmDialog.dismiss();
                    return;
                }
                if (actionType == 15) {
                    Context context;
                    MyContactsViewModel myContactsViewModel = (MyContactsViewModel) deleteConfirmDialog.contactsViewModel.getValue();
                    String contactName = deleteConfirmDialog.dataText;
                    Objects.requireNonNull(myContactsViewModel);
                    Intrinsics.checkNotNullParameter(contactName, "strName");
                    // Same pattern as the image branch: the contact is removed by name on the IO
                    // dispatcher in the view model's scope.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(myContactsViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new DeleteContactsLambda(myContactsViewModel, contactName, null));
                    context = deleteConfirmDialog.getContext();
                    if (context != null) {
                        String message = deleteConfirmDialog.getString(R.string.contact_deleted);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.contact_deleted)");
                        HelperFunctions.showToast(context, message);
                    }
                    deleteConfirmDialog.dismiss();
                    return;
                }
                // Any other actionType only closes the dialog, with no deletion, toast or
                // preference change.
                deleteConfirmDialog.dismiss();
                return;
            default:
                ThemeDialogFragment themeDialogFragment = (ThemeDialogFragment) target;
                Intrinsics.checkNotNullParameter(themeDialogFragment, "this$0");
                themeDialogFragment.dismiss();
        }
    }

    public ClickDispatcher(Object target, int action) {
        this.action = action;
        this.target = target;
    }
}

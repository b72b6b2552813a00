package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R;
import com.seldarix.flashannouncer.ui.AnnouncerActivity;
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

/**
 * One click listener shared by several screens. The action value picks the branch, and target must
 * have the type that branch casts to, or onClick throws ClassCastException.
 */
public final class ClickDispatcher implements View.OnClickListener {
    public final int action;
    public final Object target;
    @Override
    public final void onClick(View v) {
        // Action values: 0 announcer pager, 1 back on call announcer, 2 back on fake call, 3 fake
        // call opened from main, 4 back on themes, 5 delete confirmation. Any other value
        // dismisses a ThemeDialogFragment.
        switch (action) {
            case 0:
                ActivityAnnouncerBinding announcerBinding = (ActivityAnnouncerBinding) target;
                int index = AnnouncerActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(announcerBinding, "$this_apply");
                // Moves the announcer pager to its second page, at index 1.
                announcerBinding.pager.setCurrentItem(1);
                return;
            case 1:
                CallAnnouncerActivity callAnnouncerActivity = (CallAnnouncerActivity) target;
                int initialState = CallAnnouncerActivity.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(callAnnouncerActivity, "this$0");
                callAnnouncerActivity.onBackPressed();
                return;
            case 2:
                FakeCallActivity fakeCallActivity = (FakeCallActivity) target;
                int NO_FLAGS = FakeCallActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(fakeCallActivity, "this$0");
                fakeCallActivity.onBackPressed();
                return;
            case 3:
                MainActivity mainActivity = (MainActivity) target;
                int NO_FLAG = MainActivity.REQUEST_CODE_NONE;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                Intent intent = new Intent(mainActivity, FakeCallActivity.class);
                mainActivity.startActivity(intent);
                return;
            case 4:
                ThemesActivity themesActivity = (ThemesActivity) target;
                int DEFAULTnO = ThemesActivity.SYNTHETIC_ID;
                Intrinsics.checkNotNullParameter(themesActivity, "this$0");
                themesActivity.onBackPressed();
                return;
            case 5:
                DeleteConfirmDialog deleteConfirmDialog = (DeleteConfirmDialog) target;
                int useless = DeleteConfirmDialog.NO_ACTION;
                Intrinsics.checkNotNullParameter(deleteConfirmDialog, "this$0");
                // actionType picks what is deleted: 14 removes the image at dataText, 15 removes
                // the contact named dataText, and any other value only closes the dialog.
                int i2 = deleteConfirmDialog.actionType;
                if (i2 == 14) {
                    Context context1;
                    UserImagesViewModel userImagesViewModel = (UserImagesViewModel) deleteConfirmDialog.imagesViewModel.getValue();
                    String str = deleteConfirmDialog.dataText;
                    // Throws if the lazy view model yields null, before any deletion starts.
                    Objects.requireNonNull(userImagesViewModel);
                    Intrinsics.checkNotNullParameter(str, "strPath");
                    BuildersKt.launch(ViewModelKt.getViewModelScope(userImagesViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new DeleteImagesLambda(userImagesViewModel, str, null));
                    context1 = deleteConfirmDialog.getContext();
                    // The toast is skipped when the dialog has no context, but the dialog is
                    // dismissed either way.
                    if (context1 != null) {
                        String string = deleteConfirmDialog.getString(R.string.user_image_removed);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.user_image_removed)");
                        HelperFunctions.showToast(context1, string);
                    }
                    // Only a confirmed image removal resets the caller photo; Cancel leaves it.
                    deleteConfirmDialog.getAppPreferences().setSelectedProfile("no");
                    deleteConfirmDialog.dismiss();
                    return;
                }
                if (i2 == 15) {
                    Context context2;
                    MyContactsViewModel myContactsViewModel = (MyContactsViewModel) deleteConfirmDialog.contactsViewModel.getValue();
                    String str2 = deleteConfirmDialog.dataText;
                    Objects.requireNonNull(myContactsViewModel);
                    Intrinsics.checkNotNullParameter(str2, "strName");
                    BuildersKt.launch(ViewModelKt.getViewModelScope(myContactsViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new DeleteContactsLambda(myContactsViewModel, str2, null));
                    context2 = deleteConfirmDialog.getContext();
                    if (context2 != null) {
                        String string2 = deleteConfirmDialog.getString(R.string.contact_deleted);
                        Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.contact_deleted)");
                        HelperFunctions.showToast(context2, string2);
                    }
                    deleteConfirmDialog.dismiss();
                    return;
                }
                // Any actionType other than 14 or 15 only closes the dialog.
                deleteConfirmDialog.dismiss();
                return;
            default:
                // Every action outside 0 to 5 lands here, so target must be a ThemeDialogFragment.
                ThemeDialogFragment themeDialogFragment = (ThemeDialogFragment) target;
                int DEFAULT_MODE = ThemeDialogFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(themeDialogFragment, "this$0");
                themeDialogFragment.dismiss();
        }
    }

    public ClickDispatcher(Object target, int action) {
        this.action = action;
        this.target = target;
    }
}

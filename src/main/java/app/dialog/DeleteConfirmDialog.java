/*
 * Confirmation dialog that picks its title, description and confirm-button text from actionType.
 * Its layout is inflated lazily by DeleteBindingInitializer the first time getBinding is read.
 * onCreateView returns the binding root, and onStart widens the window to 85% of the screen.
 * onViewCreated clears the window background, turns off cancelling and attaches a listener to each
 * button. Every lifecycle method reads the same Lazy, so one dialog instance builds exactly one
 * view tree.
 */
package app.dialog;

import androidx.viewbinding.ViewBindings;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R;

import kotlin.jvm.internal.Lambda;

import databinding.DeleteDialogBinding;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;


import base.BaseDialogFragment;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.JvmClassMappingKt;

import org.koin.androidx.viewmodel.ext.android.SharedViewModelExtKt;

import viewmodel.MyContactsViewModel;
import viewmodel.UserImagesViewModel;

import app.listeners.ClickDispatcher;

import dialogs.TimeDelayOkListener;

public final class DeleteConfirmDialog extends BaseDialogFragment {

    /**
     * Holds the DeleteDialogBinding as an untyped Lazy that getBinding casts. It is set in the
     * constructor rather than inline because its initializer needs a reference to this dialog.
     */
    public final Lazy binding;
    /**
     * Chooses the texts applied in onViewCreated: 14 sets the image-removal texts, 15 sets the
     * number-deletion texts, and any other value keeps the layout's own text.
     */
    public final int actionType;
    public final String dataText;
    /**
     * Koin shared view models are resolved lazily from the hosting activity, so they are the same
     * instances the activity's other fragments receive.
     */
    public final Lazy<UserImagesViewModel> imagesViewModel = SharedViewModelExtKt.sharedViewModel(this, null, JvmClassMappingKt.getKotlinClass(UserImagesViewModel.class), null);
    public final Lazy<MyContactsViewModel> contactsViewModel = SharedViewModelExtKt.sharedViewModel(this, null, JvmClassMappingKt.getKotlinClass(MyContactsViewModel.class), null);

    public DeleteConfirmDialog(String dataText, int actionType) {
        super();
        // The check throws when dataText is null, before any field is assigned, and reports the
        // parameter as strDATA.
        Intrinsics.checkNotNullParameter(dataText, "strDATA");
        this.dataText = dataText;
        this.actionType = actionType;
        DeleteBindingInitializer bindingInitializer = new DeleteBindingInitializer(this);
        // LazyKt.lazy uses synchronized initialization by default, so the layout is inflated at
        // most once even if several threads read it.
        this.binding = LazyKt.lazy(bindingInitializer);
    }

    // Inflates the delete dialog layout and binds its views on first access.
    static final class DeleteBindingInitializer extends Lambda implements Function0 {

        final DeleteConfirmDialog dialog;

        DeleteBindingInitializer(DeleteConfirmDialog deleteConfirmDialog) {
            super(0);
            this.dialog = deleteConfirmDialog;
        }

        @Override
        public Object invoke() {
            // The fragment's layout inflater is only usable once the fragment is attached, so the
            // lazy must not be read earlier. With a null parent, the root receives no container
            // layout params; onStart sizes the window instead.
            View view = this.dialog.getLayoutInflater().inflate(R.layout.dialog_delete, null, false);
            // missingId always holds the ID being checked, so the exception below names the first required
            // view the layout lacks.
            int missingId = R.id.cancelButtonDeleteDialog;
            TextView cancelButton = (TextView) ViewBindings.findChildViewById(view, R.id.cancelButtonDeleteDialog);
            if (cancelButton != null) {
                missingId = R.id.deleteButtonDeleteDialog;
                TextView deleteButton = (TextView) ViewBindings.findChildViewById(view, R.id.deleteButtonDeleteDialog);
                if (deleteButton != null) {
                    missingId = R.id.deleteTextDesc;
                    TextView description = (TextView) ViewBindings.findChildViewById(view, R.id.deleteTextDesc);
                    if (description != null) {
                        missingId = R.id.deleteTitle;
                        TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.deleteTitle);
                        if (title != null) {
                            // The root is cast to LinearLayout, so the layout's top-level element
                            // must be one.
                            return new DeleteDialogBinding((LinearLayout) view, cancelButton, deleteButton, description, title);
                        }
                    }
                }
            }
            // Example: if the cancel button exists but the delete button does not, missingId was
            // last set to deleteButtonDeleteDialog. The message then ends with that entry's full
            // package:id/name resource name.
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Reading the binding here is normally what triggers inflation. The container is not used
        // because the tree is built without a parent.
        LinearLayout linearLayout = getBinding().root;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.root");
        return linearLayout;
    }

    // Sizes the dialog window to 85% of the screen width.
    @Override
    public void onStart() {
        super.onStart();
        // Example: a 1080 px wide screen gives 918 px, truncated toward zero. The height is
        // WRAP_CONTENT.
        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.85);
        Dialog dialog = getDialog();
        // Throws if getDialog returns null, for example when the fragment is not being shown as a
        // dialog.
        Intrinsics.checkNotNull(dialog);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // With a transparent window background, only the layout's own background is drawn
                // behind the content.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
        // With cancelling off, back presses and touches outside the window do not dismiss the
        // dialog.
        setCancelable(false);
        DeleteDialogBinding dialogBinding = getBinding();
        int type = this.actionType;
        // Both branches relabel only the confirm button; the cancel button keeps its layout text
        // for every actionType.
        if (type == 14) {
            dialogBinding.deleteTitle.setText(getString(R.string.remove_image));
            dialogBinding.deleteTextDesc.setText(getString(R.string.are_you_sure_you_want_to_remove));
            dialogBinding.deleteButtonDeleteDialog.setText(getString(R.string.okay));
        } else if (type == 15) {
            dialogBinding.deleteTitle.setText(getString(R.string.delete_number));
            dialogBinding.deleteTextDesc.setText(getString(R.string.are_you_sure_you_want_to_delete_this_number));
            dialogBinding.deleteButtonDeleteDialog.setText(getString(R.string.delete));
        }
        dialogBinding.cancelButtonDeleteDialog.setOnClickListener(new TimeDelayOkListener(this, 3));
        dialogBinding.deleteButtonDeleteDialog.setOnClickListener(new ClickDispatcher(this, 5));
    }

    /**
     * Returns the shared binding. The first call inflates the layout, and later calls return that
     * same object.
     */
    public final DeleteDialogBinding getBinding() {
        return (DeleteDialogBinding) this.binding.getValue();
    }
}

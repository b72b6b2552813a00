/*
 * Shows a non-cancelable dialog with a title and a single EditText prefilled from one of four
 * stored texts. The text is picked by mode (3 for caller, 4 for SMS) and subMode (9 for the before
 * text, 10 for the after text). The views come from a lazily built TextInputBinding: onCreateView
 * returns its root, and onViewCreated fills it and attaches the cancel and okay listeners. The
 * okay listener receives both the binding and this dialog, so it can reach the edited field and
 * the public onConfirmed callback.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;


import app.listeners.TextInputOkListener;
import app.listeners.CloseClickListener;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import base.BaseDialogFragment;

import kotlin.jvm.internal.Intrinsics;

import bindings.TextInputBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

public final class TextInputDialog extends BaseDialogFragment {
    /**
     * Lazy TextInputBinding, inflated once on the first getBinding call and reused afterwards.
     */
    public final Lazy binding;
    /**
     * 3 selects the caller texts and 4 the SMS texts; any other value leaves the layout's defaults
     * in place.
     */
    public final int mode;
    /**
     * Caller's String callback; public, so listeners that hold this dialog can read it.
     */
    public Function1<? super String, Unit> onConfirmed;
    /**
     * 9 selects the before text and 10 the after text; any other value leaves the title and field
     * untouched, even when mode is 3 or 4.
     */
    public final int subMode;

    /**
     * subMode comes first and mode second; swapping them, e.g. passing (3, 9), sets mode to 9,
     * which matches no branch and shows an unfilled dialog.
     */
    public TextInputDialog(int subMode, int mode, Function1<? super String, Unit> onConfirmed) {
        this.subMode = subMode;
        this.mode = mode;
        this.onConfirmed = onConfirmed;
        // Inflates the layout on first use and binds its views, failing on any missing id.
        final Function0 bindingInflater = new Function0() {
            @Override
            public final TextInputBinding invoke() {
                View view = getLayoutInflater().inflate(com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R.layout.dialog_text_before_after, (ViewGroup) null, false);
                // missingId names the view about to be looked up, so the exception reports the
                // first absent one, e.g. edBeforeAfter when the cancel button exists but the field
                // does not.
                int missingId = com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R.id.cancelBeforeAfter;
                TextView cancelButton = (TextView) ViewBindings.findChildViewById(view, com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R.id.cancelBeforeAfter);
                if (cancelButton != null) {
                    missingId = com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R.id.edBeforeAfter;
                    EditText editText = (EditText) ViewBindings.findChildViewById(view, com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R.id.edBeforeAfter);
                    if (editText != null) {
                        missingId = com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R.id.okayBeforeAfter;
                        TextView okayButton = (TextView) ViewBindings.findChildViewById(view, com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R.id.okayBeforeAfter);
                        if (okayButton != null) {
                            missingId = com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R.id.tvTitleBeforeAfter;
                            TextView title = (TextView) ViewBindings.findChildViewById(view, com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R.id.tvTitleBeforeAfter);
                            if (title != null) {
                                // All four views were found; the root is cast to LinearLayout,
                                // which the layout's top element must be.
                                return new TextInputBinding((LinearLayout) view, cancelButton, editText, okayButton, title);
                            }
                        }
                    }
                }
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        };
        this.binding = LazyKt.lazy(bindingInflater);
    }

    public final TextInputBinding getBinding() {
        return (TextInputBinding) this.binding.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        LinearLayout root = getBinding().root;
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        Dialog dialog = getDialog();
        Window window = dialog != null ? dialog.getWindow() : null;
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // Back press and outside taps no longer dismiss the dialog; the button listeners wired
        // below are how it gets closed.
        setCancelable(false);
        TextInputBinding binding = getBinding();
        int currentMode = this.mode;
        // Mode 3 with subMode 9 loads the text before the caller and with subMode 10 the text
        // after; mode 4 does the same for SMS.
        if (currentMode == 3) {
            int currentSubMode = this.subMode;
            if (currentSubMode == 9) {
                binding.title.setText(getString(com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R.string.textBeforeCaller));
                binding.editText.setText(getAppPreferences().getTextBeforeCaller());
            } else if (currentSubMode == 10) {
                binding.title.setText(getString(com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R.string.textAfterCaller));
                binding.editText.setText(getAppPreferences().getTextAfterCaller());
            }
        } else if (currentMode == 4) {
            int currentSubMode = this.subMode;
            if (currentSubMode == 9) {
                binding.title.setText(getString(com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R.string.textBeforeSMS));
                binding.editText.setText(getAppPreferences().getTextBeforeSMS());
            } else if (currentSubMode == 10) {
                binding.title.setText(getString(com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R.string.textAfterSMS));
                binding.editText.setText(getAppPreferences().getTextAfterSMS());
            }
        }
        TextInputBinding dialogBinding = getBinding();
        // Both listeners receive the same action value, 2.
        int action = 2;
        dialogBinding.cancelBtn.setOnClickListener(new CloseClickListener(this, action));
        dialogBinding.okayBtn.setOnClickListener(new TextInputOkListener(dialogBinding, this, action));
    }
}

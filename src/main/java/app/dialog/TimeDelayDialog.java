/*
 * Shows a non-cancelable dialog with a seek bar of whole seconds from 0 to 5 and a label that
 * echoes the value, for either the initial call delay (mode 3) or the initial SMS delay (mode 4).
 * onViewCreated seeds the bar and label from the stored delay for that mode and then installs a
 * TimeDelaySeekListener, which relabels and saves every later change. onStart resizes the window
 * once the dialog starts. The okay and cancel buttons get separate listeners, each built with this
 * dialog.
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

import androidx.appcompat.widget.AppCompatSeekBar;


import app.util.SharedClickListener;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import base.BaseDialogFragment;

import kotlin.jvm.internal.Intrinsics;

import bindings.TimeDelayBinding;

import dialogs.TimeDelayOkListener;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

public final class TimeDelayDialog extends BaseDialogFragment {
    /**
     * Lazy TimeDelayBinding, inflated on the first getBinding call and shared afterwards.
     */
    public final Lazy binding;
    /**
     * 3 for the call delay and 4 for the SMS delay; TimeDelaySeekListener reads this field to pick
     * the preference key it writes.
     */
    public final int mode;
    /**
     * Caller's String callback, kept public on the dialog for code that holds a reference to it.
     */
    public Function1<? super String, Unit> onSelected;

    public TimeDelayDialog(int mode, Function1<? super String, Unit> onSelected) {
        this.mode = mode;
        this.onSelected = onSelected;
        // Inflates the layout on first use and binds its views, failing on any missing id.
        final Function0 bindingInflater = new Function0() {
            @Override
            public final TimeDelayBinding invoke() {
                View view = getLayoutInflater().inflate(com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R.layout.dialog_time_delay, (ViewGroup) null, false);
                // missingId tracks the id being looked up, so the error names the first absent
                // view, e.g. seekbarTimeDelay when both buttons exist but the bar does not.
                int missingId = com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R.id.cancelTimeDelay;
                TextView cancelButton = (TextView) ViewBindings.findChildViewById(view, com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R.id.cancelTimeDelay);
                if (cancelButton != null) {
                    missingId = com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R.id.okayTimeDelay;
                    TextView okayButton = (TextView) ViewBindings.findChildViewById(view, com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R.id.okayTimeDelay);
                    if (okayButton != null) {
                        missingId = com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R.id.seekbarTimeDelay;
                        AppCompatSeekBar seekBar = (AppCompatSeekBar) ViewBindings.findChildViewById(view, com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R.id.seekbarTimeDelay);
                        if (seekBar != null) {
                            missingId = com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R.id.timeDelayRangeDialog;
                            TextView range = (TextView) ViewBindings.findChildViewById(view, com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R.id.timeDelayRangeDialog);
                            if (range != null) {
                                // All four views exist; the root must be a LinearLayout for the
                                // cast to succeed.
                                return new TimeDelayBinding((LinearLayout) view, cancelButton, okayButton, seekBar, range);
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

    public final TimeDelayBinding getBinding() {
        return (TimeDelayBinding) this.binding.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        LinearLayout root = getBinding().root;
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Width is 90% of the screen, for example 972 px on a 1080 px wide display. The height
        // is WRAP_CONTENT, so it follows the content.
        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.9d);
        Dialog dialog = getDialog();
        // Throws if the fragment has no dialog at this point; the window itself may still be null,
        // and then the size is left unchanged.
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
        Window window = dialog != null ? dialog.getWindow() : null;
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        setCancelable(false);
        TimeDelayBinding binding = getBinding();
        // A max of 5 with a step of 1 gives six positions, 0 to 5 seconds.
        binding.seekBar.setMax(5);
        binding.seekBar.incrementProgressBy(1);
        // Both stored delays are read, but only the one for the current mode is used below.
        int initialCallTimeDelay = getAppPreferences().getInitialCallTimeDelay();
        int smsInitialTimeDelay = getAppPreferences().getSMSInitialTimeDelay();
        int currentMode = this.mode;
        // Progress is set before the listener is attached below, so seeding from preferences does
        // not write them back. A stored value above 5 is clamped by the seek bar while the label
        // still shows it, e.g. 8 shows "8 Seconds" with the thumb at 5. For modes other than 3 and
        // 4, the label keeps its layout text and the bar stays at 0.
        if (currentMode != 3) {
            if (currentMode == 4) {
                binding.range.setText(smsInitialTimeDelay + " Seconds");
                binding.seekBar.setProgress(smsInitialTimeDelay);
            }
        } else {
            binding.range.setText(initialCallTimeDelay + " Seconds");
            binding.seekBar.setProgress(initialCallTimeDelay);
        }
        TimeDelayBinding dialogBinding = getBinding();
        dialogBinding.cancelBtn.setOnClickListener(new SharedClickListener(this, 6));
        dialogBinding.okayBtn.setOnClickListener(new TimeDelayOkListener(this, 4));
        // From here on, every progress change, whether by drag or by code, relabels and saves
        // through TimeDelaySeekListener.
        dialogBinding.seekBar.setOnSeekBarChangeListener(new TimeDelaySeekListener(dialogBinding, this));
    }
}

package app.dialog;

import androidx.viewbinding.ViewBindings;
import android.app.Dialog;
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

/**
 * Dialog for the initial delay in seconds. mode 3 uses the call delay and mode 4 the SMS delay.
 */
public final class TimeDelayDialog extends BaseDialogFragment {
    public static final int DEFAULT_MODE = 0;
    public final Lazy binding;
    public final int mode;
    public Function1<? super String, Unit> onSelected;

    public TimeDelayDialog(int mode, Function1<? super String, Unit> function1) {
        this.mode = mode;
        this.onSelected = function1;
        // Inflates the layout on first use and binds its views, failing on any missing id.
        final Function0 function0 = new Function0() {
            @Override
            public final TimeDelayBinding invoke() {
                // Inflated detached, and the root must be a LinearLayout for the cast below.
                View inflate = getLayoutInflater().inflate(com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R.layout.dialog_time_delay, (ViewGroup) null, false);
                // missingId tracks the view being looked up, so the error names the first one that
                // is absent.
                int missingId = com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R.id.cancelTimeDelay;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R.id.cancelTimeDelay);
                if (textView != null) {
                    missingId = com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R.id.okayTimeDelay;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R.id.okayTimeDelay);
                    if (textView2 != null) {
                        missingId = com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R.id.seekbarTimeDelay;
                        AppCompatSeekBar appCompatSeekBar = (AppCompatSeekBar) ViewBindings.findChildViewById(inflate, com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R.id.seekbarTimeDelay);
                        if (appCompatSeekBar != null) {
                            missingId = com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R.id.timeDelayRangeDialog;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R.id.timeDelayRangeDialog);
                            if (textView3 != null) {
                                return new TimeDelayBinding((LinearLayout) inflate, textView, textView2, appCompatSeekBar, textView3);
                            }
                        }
                    }
                }
                String resourceName = inflate.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        };
        this.binding = LazyKt.lazy(function0);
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
        // Width is 90% of the screen, for example 972 px on a 1080 px wide display. -2 is
        // WRAP_CONTENT, so the height follows the content.
        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.9d);
        Dialog dialog = getDialog();
        // Throws if no dialog exists when onStart runs.
        Intrinsics.checkNotNull(dialog);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(width, -2);
        }
    }

    @Override
    public void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        Dialog dialog = getDialog();
        Window window = dialog != null ? dialog.getWindow() : null;
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        setCancelable(false);
        TimeDelayBinding binding = getBinding();
        // The slider covers 0 to 5 seconds in steps of one. A stored value above 5 is clamped by
        // the SeekBar, but the label still shows the raw number.
        binding.seekBar.setMax(5);
        binding.seekBar.incrementProgressBy(1);
        // Both delays are read whatever the mode, and only one is used.
        int initialCallTimeDelay = getPrefs().getInitialCallTimeDelay();
        int sMSInitialTimeDelay = getPrefs().getSMSInitialTimeDelay();
        int currentMode = this.mode;
        // Other modes leave the label and slider at layout defaults. The seek listener also saves
        // nothing for them.
        if (currentMode != 3) {
            if (currentMode == 4) {
                binding.range.setText(sMSInitialTimeDelay + " Seconds");
                binding.seekBar.setProgress(sMSInitialTimeDelay);
            }
        } else {
            binding.range.setText(initialCallTimeDelay + " Seconds");
            binding.seekBar.setProgress(initialCallTimeDelay);
        }
        TimeDelayBinding binding2 = getBinding();
        binding2.cancelBtn.setOnClickListener(new SharedClickListener(this, 6));
        binding2.okayBtn.setOnClickListener(new TimeDelayOkListener(this, 4));
        // Attached after the initial setProgress, so showing the stored value does not trigger a
        // save.
        binding2.seekBar.setOnSeekBarChangeListener(new TimeDelaySeekListener(binding2, this));
    }
}

/*
 * Keeps the time delay dialog's label and stored preference in step with its seek bar. Each
 * progress change rewrites the label and, depending on the dialog's mode, saves the value under
 * the call or SMS delay key. The start and stop tracking callbacks only check their argument.
 */
package app.dialog;

import android.annotation.SuppressLint;
import android.widget.SeekBar;

import appsettings.AppPreferences;

import kotlin.jvm.internal.Intrinsics;

import bindings.TimeDelayBinding;

public final class TimeDelaySeekListener implements SeekBar.OnSeekBarChangeListener {
    public final TimeDelayBinding binding;
    public final TimeDelayDialog dialog;

    public TimeDelaySeekListener(TimeDelayBinding binding, TimeDelayDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
        // seconds equals progress, e.g. progress 3 gives the label "3 Seconds".
        int steps = progress / 1;
        int seconds = steps * 1;
        this.binding.range.setText(seconds + " Seconds");
        // Stores the chosen delay right away for calls (mode 3) or SMS (mode 4).
        int mode = this.dialog.mode;
        // fromUser is ignored, so programmatic setProgress calls also save; for modes other than 3
        // and 4 only the label changes.
        if (mode == 3) {
            AppPreferences prefs = this.dialog.getAppPreferences();
            prefs.editor.putInt("InitialCallTimeDelay", seconds);
            prefs.editor.apply();
            prefs.editor.commit();
        } else if (mode == 4) {
            AppPreferences prefs = this.dialog.getAppPreferences();
            prefs.editor.putInt("SMSInitialTimeDelay", seconds);
            prefs.editor.apply();
            prefs.editor.commit();
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
    }
}

/*
 * Sets the flash interval with a seek bar: each progress change updates the label and stores the
 * raw value in the 'FlashingSpeed' long preference of the FlashlightActivity.
 */
package app.listeners;

import android.annotation.SuppressLint;
import android.widget.SeekBar;

import com.seldarix.flashannouncer.ui.FlashlightActivity;

import appsettings.AppPreferences;
import databinding.ActivityFlashlightBinding;
import kotlin.jvm.internal.Intrinsics;

public final class FlashSpeedListener implements android.widget.SeekBar.OnSeekBarChangeListener {
   public final ActivityFlashlightBinding binding;
   public final FlashlightActivity activity;
   @Override
   @SuppressLint("SetTextI18n")
   public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
      Intrinsics.checkNotNullParameter(seekBar, "seekBar");
      // The label shows the speed rounded down to 50 ms steps; the raw progress is stored.
      int numberInMultiple50s = progress / 50;
      // Example: progress 237 gives 237 / 50 = 4, and 4 * 50 = 200, so the label reads '200 ms'
      // while 237 is stored.
      int number = numberInMultiple50s * 50;
      binding.txtFlashingSpeed.setText(number + " ms");
      AppPreferences preferences = activity.getAppPreferences();
      // This runs on every change, including programmatic ones where fromUser is false.
      preferences.editor.putLong("FlashingSpeed", progress);
      preferences.editor.apply();
      preferences.editor.commit();
   }
   @Override
   public final void onStartTrackingTouch(SeekBar seekBar) {
      Intrinsics.checkNotNullParameter(seekBar, "seekBar");
   }

   @Override
   public final void onStopTrackingTouch(SeekBar seekBar) {
      Intrinsics.checkNotNullParameter(seekBar, "seekBar");
   }
   public FlashSpeedListener(ActivityFlashlightBinding binding, FlashlightActivity activity) {
      this.binding = binding;
      this.activity = activity;
   }
}

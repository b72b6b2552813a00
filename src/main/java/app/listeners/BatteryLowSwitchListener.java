/*
 * Saves the battery-low switch: each toggle writes the new checked state to the
 * 'FlashWhenBatteryLow' boolean in the preferences of the SettingsActivity given to the
 * constructor.
 */
package app.listeners;

import android.widget.CompoundButton;

import com.seldarix.flashannouncer.ui.SettingsActivity;

import appsettings.AppPreferences;
import kotlin.jvm.internal.Intrinsics;

public final class BatteryLowSwitchListener implements android.widget.CompoundButton.OnCheckedChangeListener {
   public final SettingsActivity activity;
   @Override
   public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
      SettingsActivity settingsActivity = activity;
      Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
      AppPreferences preferences = settingsActivity.getAppPreferences();
      preferences.editor.putBoolean("FlashWhenBatteryLow", isChecked);
      // apply() starts an asynchronous write and commit() then writes synchronously, so this call
      // blocks until the disk write finishes.
      preferences.editor.apply();
      preferences.editor.commit();
   }
   public BatteryLowSwitchListener(SettingsActivity activity) {
      this.activity = activity;
   }
}

/*
 * Routes a home screen icon tap by kind: kind 1 toggles the stored dark-theme flag and applies the
 * matching night mode, and every other kind opens the premium offer dialog.
 */
package actions;

import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;

import com.seldarix.flashannouncer.ui.MainActivity;

import app.dialog.PremiumDialog;
import appsettings.AppPreferences;

/**
 * Click listener of the home screen icons; the int picks the action. 1: the day/night icon flips
 * the stored dark theme and applies it. Any other: the purchase icon shows the premium offer.
 */
public final class HomeIconClickListener implements View.OnClickListener {
    public final int kind;
    public final MainActivity activity;

    public HomeIconClickListener(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 1: {
                AppPreferences prefs = this.activity.getAppPreferences();
                // The new value is the inverse of the stored one, so taps alternate; it is stored
                // before the night mode is applied, so the stored flag and the mode agree.
                boolean dark = !prefs.isDarkTheme();
                prefs.setDarkTheme(dark);
                // The same night modes as at start
                AppCompatDelegate.setDefaultNightMode(dark ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO);
                // Returning here keeps kind 1 from falling through into the premium dialog.
                return;
            }
            default:
                // Every kind except 1 lands here, including 0 and negative values.
                new PremiumDialog().show(this.activity.getSupportFragmentManager(), "PremiumDialog");
        }
    }
}

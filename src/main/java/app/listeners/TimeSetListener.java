/*
 * Finishes fake-call scheduling once a time is picked. It builds a label from the prefix (the date
 * text when created by DateSetListener) and a zero-padded HH:MM time, then shows and saves that
 * label. It also sets scheduledTime's hour and minute and stores its epoch milliseconds under
 * SelectedTime.
 */
package app.listeners;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import appsettings.AppPreferences;

import com.seldarix.flashannouncer.ui.FakeCallActivity;

import java.util.Calendar;

public final class TimeSetListener implements TimePickerDialog.OnTimeSetListener {
    public final FakeCallActivity activity;
    public final String prefix;

    @Override
    public final void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        // The four branches pad hour and minute to two digits each: 9 and 5 give " 09:05", 14 and
        // 7 give " 14:07", and 21 and 30 stay " 21:30".
        if (hourOfDay < 10 && minute >= 10) {
            activity.getBinding().tvScheduleTimeFakeCall.setText(prefix + " 0" + hourOfDay + ":" + minute);
            activity.getAppPreferences().setCallTime(prefix + " 0" + hourOfDay + ":" + minute);

        } else if (minute < 10 && hourOfDay >= 10) {
            activity.getBinding().tvScheduleTimeFakeCall.setText(prefix + " " + hourOfDay + ":0" + minute);
            activity.getAppPreferences().setCallTime(prefix + " " + hourOfDay + ":0" + minute);
        } else if (hourOfDay < 10 && minute < 10) {
            activity.getBinding().tvScheduleTimeFakeCall.setText(prefix + " 0" + hourOfDay + ":0" + minute);
            activity.getAppPreferences().setCallTime(prefix + " 0" + hourOfDay + ":0" + minute);

        } else {
            activity.getBinding().tvScheduleTimeFakeCall.setText(prefix + " " + hourOfDay + ":" + minute);
            activity.getAppPreferences().setCallTime(prefix + " " + hourOfDay + ":" + minute);
        }

        // The seconds and milliseconds of scheduledTime are left unchanged, so they carry into the
        // saved millis.
        activity.scheduledTime.set(Calendar.HOUR_OF_DAY, hourOfDay);
        activity.scheduledTime.set(Calendar.MINUTE, minute);
        AppPreferences preferences = activity.getAppPreferences();
        long timeInMillis = activity.scheduledTime.getTimeInMillis();
        // Written with apply() and then commit(), like the other preference writes.
        preferences.editor.putLong("SelectedTime", timeInMillis);
        preferences.editor.apply();
        preferences.editor.commit();
    }

    public TimeSetListener(FakeCallActivity activity, String prefix) {
        this.activity = activity;
        this.prefix = prefix;
    }
}

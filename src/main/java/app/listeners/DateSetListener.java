/*
 * Records the date picked for a fake call in the activity's scheduledTime and as a day-month-year
 * label. If that moment is not before currentTime, it opens a 24-hour time picker seeded with the
 * current hour and minute. Otherwise it shows an invalid-time snackbar.
 */
package app.listeners;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.widget.DatePicker;

import com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R;
import com.seldarix.flashannouncer.ui.FakeCallActivity;

import java.util.Calendar;

public final class DateSetListener implements DatePickerDialog.OnDateSetListener {
    public final FakeCallActivity activity;

    @Override
    public final void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // monthOfYear is zero-based, so day 5 of month 0 becomes the label "5-1-" followed by the
        // year.
        activity.pendingTitle = dayOfMonth + "-" + (monthOfYear + 1) + "-" + year;
        activity.scheduledTime.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        activity.scheduledTime.set(Calendar.MONTH, monthOfYear);
        activity.scheduledTime.set(Calendar.YEAR, year);
        // No time has been picked yet, so this check uses whatever hour and minute scheduledTime
        // already holds.
        if (activity.scheduledTime.getTimeInMillis() >= activity.currentTime.getTimeInMillis()) {
            String title = activity.pendingTitle;
            int hour = activity.currentTime.get(Calendar.HOUR_OF_DAY);
            int minute = activity.currentTime.get(Calendar.MINUTE);
            new TimePickerDialog(activity, new TimeSetListener(activity, title), hour, minute, true).show();
        } else {
            activity.showSnackbar(activity.getString(R.string.invalid_time_selected));
        }
    }

    public DateSetListener(FakeCallActivity activity) {
        this.activity = activity;
    }
}

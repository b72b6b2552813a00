/*
 * Handles the rating dialog's button using the rating chosen before the click, which is held in a
 * shared FloatRef and read at click time. A high rating records two flags in the activity's shared
 * preferences and opens the app's store listing. If no app handles the market URI, it falls back
 * to a web URL. Lower ratings open the feedback email, and the dialog is dismissed in both cases.
 */
package app.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;

import com.seldarix.flashannouncer.ui.MainActivity;

import app.util.HelperFunctions;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.FloatRef;

public final class RatingDialogListener implements View.OnClickListener {
    /**
     * A mutable holder that other code can update after construction; onClick reads element only
     * when the click happens.
     */
    public final FloatRef rating;
    public final MainActivity activity;
    public final Dialog dialog;

    public RatingDialogListener(FloatRef rating, MainActivity activity, Dialog dialog) {
        this.rating = rating;
        this.activity=activity;
        this.dialog = dialog;


    }

    @Override
    public final void onClick(View view) {
        FloatRef rating = this.rating;
        MainActivity activity = this.activity;
        Dialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(rating, "$selectedRating");
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(dialog, "$this_apply");
        // Above four stars ("Rate Us") the store page opens, anything lower goes to feedback
        if (rating.element > 4.0F) {
            // If sharedPrefs is null, both flag writes are skipped, but the store page still
            // opens.
            SharedPreferences preferences = activity.sharedPrefs;
            if (preferences != null) {
                SharedPreferences.Editor editor = preferences.edit();
                if (editor != null) {
                    // The key is the activity's prefsName value, and it is written before the
                    // store launch is attempted.
                    SharedPreferences.Editor editor1 = editor.putBoolean(activity.prefsName, true);
                    if (editor1 != null) {
                        editor1.apply();
                    }
                }
            }
            Context context = dialog.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            try {
                Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
                Intrinsics.checkNotNullExpressionValue(uri, "parse(\"market://details?id=$packageName\")");
                Intent intent = new Intent("android.intent.action.VIEW", uri);
                // NO_HISTORY drops the store screen from the back stack once it is left, and
                // MULTIPLE_TASK with NEW_DOCUMENT opens it as its own task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                context.startActivity(new Intent("android.intent.action.VIEW",
                        Uri.parse(new StringBuilder("http://play.google.com/store/apps/details?id=")
                        .append(context.getPackageName()).toString())));
            }
            // Reached only after a store or web launch returns without an exception; the second
            // flag is stored under the key "val".
            SharedPreferences preferences1 = activity.sharedPrefs;
            if (preferences1 != null) {
                SharedPreferences.Editor editor = preferences1.edit();
                if (editor != null) {
                    SharedPreferences.Editor editor1 = editor.putBoolean("val", true);
                    if (editor1 != null) {
                        editor1.apply();
                    }
                }
            }
        } else {
            // Ratings of 4.0 or less store no flag at all.
            HelperFunctions.sendFeedbackEmail(activity);
        }
        // Runs after either branch, so the dialog closes as long as no launch threw.
        dialog.dismiss();
    }
}

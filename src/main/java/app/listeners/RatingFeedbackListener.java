/*
 * Drives the rating dialog as the rating bar moves. Each change first records the score in the
 * shared FloatRef, so any code holding the same ref sees the latest value. It then picks an image,
 * button colour, header visibility, header and title text and button label for the score band. A
 * score of 0 or less disables submit and hides the header. Bands (0,1], (1,2] and (2,3] only
 * choose an image and share one tail with oh_no texts and a "Feedback" label, while (3,4] and
 * anything above 4 each return early with thanks texts.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R;
import com.seldarix.flashannouncer.ui.MainActivity;

import databinding.ExitDialogBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * Updates rating dialog copy and image per score; enables the submit button when score > 0.
 */
public final class RatingFeedbackListener implements RatingBar.OnRatingBarChangeListener {

    /**
     * Mutable box shared with the creator; element holds the last rating reported, including 0.
     */
    public final Ref.FloatRef ratingState;
    public final ExitDialogBinding feedbackViews;
    public final MainActivity activity;
    public final Dialog dialog;

    public RatingFeedbackListener(
            Ref.FloatRef selectedRating,
            ExitDialogBinding b,
            MainActivity mainActivity,
            Dialog dialog
    ) {
        ratingState = selectedRating;
        feedbackViews = b;
        activity = mainActivity;
        this.dialog = dialog;
    }

    /**
     * fromUser is not checked, so ratings set from code update the dialog the same way as user
     * drags.
     */
    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // Written before any branching so even the reset case at 0 is recorded.
        ratingState.element = rating;
        // At 0 the submit button is disabled and the dialog returns to its unrated look, with
        // ic_rate4, the unselected colour and no header.
        if (rating <= 0.0f) {
            feedbackViews.submitButton.setEnabled(false);
            feedbackViews.ratingImage.setImageResource(R.drawable.ic_rate4);
            feedbackViews.submitButton.setBackgroundColor(activity.getResources().getColor(R.color.newunSelectedColor));
            TextView txtTop = feedbackViews.txtTop;
            Intrinsics.checkNotNullExpressionValue(txtTop, "txtTop");
            txtTop.setVisibility(View.GONE);
            feedbackViews.titleText.setText(dialog.getContext().getString(R.string.we_work_hard));
            feedbackViews.submitButton.setText("Rate Us");
            return;
        }
        int drawable;
        // Each band is open on the left and closed on the right: 1.0 gives ic_rate1, 1.5 gives
        // ic_rate2, 3.0 gives ic_rate3. These three only choose the drawable and fall through to
        // the shared tail.
        if (rating > 0.0f && rating <= 1.0f) {
            feedbackViews.submitButton.setEnabled(true);
            drawable = R.drawable.ic_rate1;
        } else if (rating > 1.0f && rating <= 2.0f) {
            feedbackViews.submitButton.setEnabled(true);
            drawable = R.drawable.ic_rate2;
        } else if (rating > 2.0f && rating <= 3.0f) {
            feedbackViews.submitButton.setEnabled(true);
            drawable = R.drawable.ic_rate3;
        } else if (rating > 3.0f && rating <= 4.0f) {
            feedbackViews.submitButton.setEnabled(true);
            drawable = R.drawable.ic_rate4;
            feedbackViews.ratingImage.setImageResource(drawable);
            feedbackViews.submitButton.setBackgroundColor(activity.getResources().getColor(R.color.primaryColor));
            TextView txtTop = feedbackViews.txtTop;
            Intrinsics.checkNotNullExpressionValue(txtTop, "txtTop");
            txtTop.setVisibility(View.VISIBLE);
            feedbackViews.txtTop.setText(dialog.getContext().getString(R.string.we_like_you_too));
            feedbackViews.titleText.setText(dialog.getContext().getString(R.string.thanks_for_feedback));
            feedbackViews.submitButton.setText("Feedback");
            return;
        } else {
            feedbackViews.submitButton.setEnabled(true);
            drawable = R.drawable.ic_rate5;
            feedbackViews.ratingImage.setImageResource(drawable);
            feedbackViews.submitButton.setBackgroundColor(activity.getResources().getColor(R.color.primaryColor));
            TextView txtTop = feedbackViews.txtTop;
            Intrinsics.checkNotNullExpressionValue(txtTop, "txtTop");
            txtTop.setVisibility(View.VISIBLE);
            feedbackViews.txtTop.setText(dialog.getContext().getString(R.string.we_like_you_too));
            feedbackViews.titleText.setText(dialog.getContext().getString(R.string.thanks_for_feedback));
            feedbackViews.submitButton.setText("Rate Us");
            return;
        }
        // Reached only for ratings in (0, 3]. It shows the chosen image, reveals the header with
        // oh_no and asks for feedback.
        feedbackViews.ratingImage.setImageResource(drawable);
        feedbackViews.submitButton.setBackgroundColor(activity.getResources().getColor(R.color.primaryColor));
        TextView txtTop = feedbackViews.txtTop;
        Intrinsics.checkNotNullExpressionValue(txtTop, "txtTop");
        txtTop.setVisibility(View.VISIBLE);
        feedbackViews.txtTop.setText(dialog.getContext().getString(R.string.oh_no));
        feedbackViews.titleText.setText(dialog.getContext().getString(R.string.please_give_us_feedback));
        feedbackViews.submitButton.setText("Feedback");
    }
}

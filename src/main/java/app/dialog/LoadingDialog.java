/*
 * Dialog fragment that shows a layout which must contain a Lottie animation view, and that
 * dismisses itself whenever it is paused.
 */
package app.dialog;

import androidx.viewbinding.ViewBindings;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import com.airbnb.lottie.LottieAnimationView;
import com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R;

import kotlin.jvm.internal.Intrinsics;


public final class LoadingDialog extends DialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.dialog_loading, container, false);
        // Holds the ID to name in the exception below if the animation view is absent.
        int missingId = R.id.animationAds;
        LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(view, R.id.animationAds);
        if (lottieAnimationView != null) {
            // The inflated root is returned directly. No binding is kept, so onDestroyView has
            // nothing to clear.
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.root");
            return constraintLayout;
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Dismissing here closes the dialog whenever the host leaves the foreground, so it has to
        // be shown again afterwards.
        dismiss();
    }
}

/*
 * Handles three clicks that share one listener class, chosen by action. Action 0 shows the rate
 * dialog from the drawer, and action 1 opens ThemesActivity with an interstitial ad. Any other
 * action ends onboarding by storing the first-start flag and starting MainActivity. The target is
 * cast only inside its branch, so its type is checked at click time.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.seldarix.flashannouncer.ui.MainActivity;
import com.seldarix.flashannouncer.ui.ThemesActivity;

import appsettings.AppConstants;
import kotlin.jvm.internal.Intrinsics;
import pages.OnBoardingPageThreeFragment;

/**
 * target must be a MainActivity for actions 0 and 1 and an OnBoardingPageThreeFragment for any
 * other action. A mismatch fails the cast.
 */
public final class RateClickListener implements View.OnClickListener {
    /**
     * Values other than 0 and 1 all take the onboarding branch.
     */
    public final int action;
    /**
     * Stored as Object because its type depends on action.
     */
    public final Object target;

    public RateClickListener(Object target, int action) {
        this.action = action;
        this.target = target;


    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                // Drawer entry: show the rating dialog without closing the app
                MainActivity activity = (MainActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Both flags are set before the dialog opens, the same way as the drawer's web
                // page entry.
                activity.ignoreNextResume = true;
                AppConstants.appOpenAdAllowed = false;
                // Passing false here is what keeps the app open, as the branch comment says.
                activity.showRateUsDialog(false);
                // Runs after the dialog is requested, so the drawer closes behind it.
                activity.getBinding().drawerLayout.closeDrawers();
                return;
            }
            case 1: {
                MainActivity activity = (MainActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.startActivity(new Intent(activity, ThemesActivity.class));
                // Comes after startActivity, so ThemesActivity is already requested when the ad
                // shows.
                activity.showInterstitialAd();
                return;
            }
            default: {
                // Last onboarding page: remember the first start and open the main screen
                OnBoardingPageThreeFragment fragment = (OnBoardingPageThreeFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // commit writes synchronously, so the flag is stored before the main screen
                // starts.
                fragment.requireContext().getSharedPreferences("application", Context.MODE_PRIVATE).edit().putBoolean("firstTime", true).commit();
                // Only a new MainActivity is started here; the onboarding fragment itself is left
                // as it is.
                fragment.requireActivity().startActivity(new Intent(fragment.requireActivity(), MainActivity.class));
                return;
            }
        }
    }
}

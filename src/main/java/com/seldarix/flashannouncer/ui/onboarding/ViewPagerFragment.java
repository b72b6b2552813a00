/*
 * Inflates the fragment_view_pager layout and checks that it holds a dots indicator and a
 * ViewPager2, throwing a NullPointerException that names the first one missing. The views are only
 * looked up and not kept. onViewCreated does nothing beyond its null check, so no adapter or
 * indicator link is set up here.
 */
package com.seldarix.flashannouncer.ui.onboarding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import kotlin.jvm.internal.Intrinsics;

public final class ViewPagerFragment extends Fragment
{

    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState)
    {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Passing container with attachToRoot false gives the root layout params from the parent
        // but leaves attaching it to the fragment machinery.
        View view = inflater.inflate(R.layout.fragment_view_pager, container, false);
        int missingId = R.id.dots_indicator;
        DotsIndicator dotsIndicator = (DotsIndicator) ViewBindings.findChildViewById(view, R.id.dots_indicator);
        if (dotsIndicator != null) {
            // Example: if the indicator is found but the pager is not, missingId now holds
            // viewPager and the message names that ID.
            missingId = R.id.viewPager;
            ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(view, R.id.viewPager);
            if (viewPager != null) {
                return ((ConstraintLayout) view);
            }
        }
        // Reached when either view is missing. missingId names the first one not found.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
    }
}

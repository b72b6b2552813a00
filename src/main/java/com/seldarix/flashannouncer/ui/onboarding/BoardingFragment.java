package com.seldarix.flashannouncer.ui.onboarding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import java.util.ArrayList;
import java.util.Arrays;

import databinding.FragmentBoardingBinding;
import helpers.OnBoardingPagerAdapter;
import kotlin.jvm.internal.Intrinsics;
import pages.OnBoardingPageOneFragment;
import pages.OnBoardingPageThreeFragment;
import pages.OnBoardingPageTwoFragment;

/**
 * Onboarding screen showing three pages in a ViewPager2 with a dots indicator. The binding is held
 * only from view creation until onDestroyView() clears it.
 */
public final class BoardingFragment extends Fragment {
    public FragmentBoardingBinding binding;

    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The layout is inflated with no parent, so the root gets no layout params from the
        // container.
        View view = getLayoutInflater().inflate(R.layout.fragment_boarding, null, false);
        // missingId holds the ID being looked up, so the exception below names the first view that is
        // missing.
        int missingId = R.id.dots_indicator;
        DotsIndicator dotsIndicator = (DotsIndicator) ViewBindings.findChildViewById(view, R.id.dots_indicator);
        if (dotsIndicator != null) {
            missingId = R.id.viewPager;
            ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(view, R.id.viewPager);
            if (viewPager2 != null) {
                // The binding is created only when both views exist. The root cast assumes the
                // layout's root is a ConstraintLayout.
                binding = new FragmentBoardingBinding((ConstraintLayout) view, dotsIndicator, viewPager2);
                return ((ConstraintLayout) view);
            }
        }
        // Reached only when a required view is absent. Failing here is better than returning a
        // view the later setup cannot use.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    // Sets up the onboarding pages and links the dots indicator to the pager.
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // This array sets the page order and the count of three, which is also the number of dots.
        Fragment[] fragments = {new OnBoardingPageOneFragment(), new OnBoardingPageTwoFragment(), new OnBoardingPageThreeFragment()};
        ArrayList fragmentList = new ArrayList(Arrays.asList(fragments));
        FragmentManager childFragmentManager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
        Lifecycle lifecycle = getLifecycle();
        Intrinsics.checkNotNullExpressionValue(lifecycle, "lifecycle");
        OnBoardingPagerAdapter pagerAdapter = new OnBoardingPagerAdapter(fragmentList, childFragmentManager, lifecycle);
        // This is null-tolerant because onDestroyView() sets binding to null. With no binding, no adapter is
        // set.
        ViewPager2 viewPager2 = binding != null ? binding.viewPager : null;
        if (viewPager2 != null) {
            viewPager2.setAdapter(pagerAdapter);
        }
        if (binding != null) {
            DotsIndicator dotsIndicator = binding.dotsIndicator;
            if (dotsIndicator != null) {
                ViewPager2 pager = binding.viewPager;
                // The adapter is attached before the indicator is linked, because the indicator
                // takes its page count from the pager's adapter.
                Intrinsics.checkNotNull(pager);
                dotsIndicator.setViewPager2(pager);
            }
        }

    }

    // Runs the superclass call and releases the binding.
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

}

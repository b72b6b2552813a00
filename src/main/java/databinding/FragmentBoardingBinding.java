/*
 * Holds the onboarding ViewPager2 and its DotsIndicator in final fields that are set once by the
 * public constructor. This class only stores them, so linking the dots to viewPager's pages is up
 * to the owner.
 */
package databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/**
 * Binding of fragment_boarding. BoardingFragment looks the views up and builds it.
 */
public final class FragmentBoardingBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final DotsIndicator dotsIndicator;
    public final ViewPager2 viewPager;

    public FragmentBoardingBinding(ConstraintLayout root, DotsIndicator dotsIndicator, ViewPager2 viewPager) {
        this.root = root;
        this.dotsIndicator = dotsIndicator;
        this.viewPager = viewPager;
    }

    @Override
    public final ConstraintLayout getRoot() {
        return this.root;
    }
}

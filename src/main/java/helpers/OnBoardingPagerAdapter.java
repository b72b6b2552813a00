/*
 * Feeds the onboarding pages to a ViewPager2 from a list the caller builds: position n returns the
 * fragment at index n, and the page count is the list size.
 */
package helpers;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

/**
 * Pages of the onboarding pager, in the order of the given list.
 */
public final class OnBoardingPagerAdapter extends FragmentStateAdapter {
    public final ArrayList<Fragment> fragments;

    public OnBoardingPagerAdapter(ArrayList<Fragment> fragments, FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        this.fragments = fragments;
    }

    @Override
    public final Fragment createFragment(int position) {
        // Returns the stored instance itself, so the list needs one fragment per position; a
        // position past the end throws IndexOutOfBoundsException.
        return this.fragments.get(position);
    }

    @Override
    public final int getItemCount() {
        return this.fragments.size();
    }
}

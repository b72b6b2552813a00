package announcer.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.listeners.AnnouncerListFragment;
import app.listeners.SmsAnnouncerFragment;
import app.listeners.TextRingtoneFragment;

public final class AnnouncerPagerAdapter extends FragmentStateAdapter {
    public AnnouncerPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    /**
     * Positions 0 and 1 map to fixed pages, as the tabs and indicators number them (1 ring). Every
     * other position, including out-of-range ones, gets the announcer list page.
     */
    @Override public final Fragment createFragment(int position) {
        if (position == 0) {
            return new SmsAnnouncerFragment();
        }
        if (position == 1) {
            return new TextRingtoneFragment();
        }
        return new AnnouncerListFragment();
    }

    /**
     * Must stay in step with the branches in createFragment.
     */
    @Override public final int getItemCount() {return 3;}
}

/*
 * Inflates the first onboarding page and, once its view exists, gives the next button a listener
 * that drives the pager owned by the parent fragment.
 */
package pages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R;
import com.seldarix.flashannouncer.ui.onboarding.BoardingFragment;

import app.listeners.NavigationClickListener;

/**
 * First onboarding page. Its button moves the parent pager to the second page.
 */
public final class OnBoardingPageOneFragment extends Fragment {

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_on_boarding_page_one, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // The pager belongs to BoardingFragment, which hosts this page
        BoardingFragment parent = (BoardingFragment) requireParentFragment();
        // This is done in onViewCreated because the button exists only after inflation; the pager
        // is read from the parent's binding at this moment, so a null binding gives the listener a
        // null pager.
        view.findViewById(R.id.nextPageOne).setOnClickListener(new NavigationClickListener(parent.binding != null ? parent.binding.viewPager : null, 4));
    }
}

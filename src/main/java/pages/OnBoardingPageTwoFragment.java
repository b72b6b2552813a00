/*
 * Inflates the second onboarding page's layout and adds no listeners or state of its own.
 */
package pages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R;

/**
 * Second onboarding page: text only, the pager is swiped on.
 */
public final class OnBoardingPageTwoFragment extends Fragment {

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery attaches the returned view to
        // container itself.
        return inflater.inflate(R.layout.fragment_on_boarding_page_two, container, false);
    }
}

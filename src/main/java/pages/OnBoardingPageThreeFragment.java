/*
 * Inflates the last onboarding page and attaches a click listener to its done button once the view
 * exists.
 */
package pages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R;

import app.listeners.RateClickListener;

/**
 * Last onboarding page. Its button stores the first start and opens the home screen.
 */
public final class OnBoardingPageThreeFragment extends Fragment {

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_on_boarding_page_three, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // The listener is built with this fragment as its owner and action number 2, and is
        // attached here because the button exists only after inflation.
        view.findViewById(R.id.donePageThree).setOnClickListener(new RateClickListener(this, 2));
    }
}

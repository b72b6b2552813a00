/*
 * Shows the announcer-list screen from a view binding that is built lazily the first time
 * getBinding is called. onCreateView returns that binding's root, and setupViews fills the log
 * text, the contact count and the enable switch from the app preferences, then attaches the switch
 * and click listeners. Both paths go through getBinding, so the lazy holder makes them share one
 * inflated view tree. The switch and its label follow the 'EnableAnnouncerList' boolean, which
 * CheckedChangeDispatcher action 0 writes back on each toggle. The contact count comes from the
 * 'AnnouncerListNumber' int and is shown again on every resume.
 */
package app.listeners;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R;
import com.google.android.material.card.MaterialCardView;

import base.BaseFragment;
import clicks.RadioCancelListener;
import databinding.ActivityAnnouncerListBinding;
import databinding.ShimmerMediumNewBinding;
import app.dispatch.DispatchClickListener;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AnnouncerListFragment extends BaseFragment {
    /**
     * Holds the ActivityAnnouncerListBinding produced by BindingInflater; inflation happens only
     * on the first getValue call, and every later call returns that same binding.
     */
    public final Lazy binding;

    public AnnouncerListFragment() {
        BindingInflater inflater = new BindingInflater();
        binding = LazyKt.lazy(inflater);
    }
    // Inflates the layout and binds its views, failing on the first missing one.
    private final class BindingInflater extends Lambda implements Function0 {
        public BindingInflater() {
            // super(0) gives the function an arity of zero, since invoke takes no arguments.
            super(0);
        }
        @Override
        public final Object invoke() {
            // With a null parent and attachToParent false, the layout is inflated detached;
            // onCreateView later hands its root to the fragment to attach.
            View view = getLayoutInflater().inflate(R.layout.activity_announcer_list, null, false);
            // missingId holds the ID currently being looked up, so the exception below names the
            // first missing view.
            int missingId = R.id.cvADsAnnouncerList;
            if (ViewBindings.findChildViewById(view, R.id.cvADsAnnouncerList) != null) {
                missingId = R.id.cvAnnouncerList;
                MaterialCardView cardAnnouncerList = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.cvAnnouncerList);
                if (cardAnnouncerList != null) {
                    missingId = R.id.cvAnnouncerLog;
                    MaterialCardView cardAnnouncerLog = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.cvAnnouncerLog);
                    if (cardAnnouncerLog != null) {
                        missingId = R.id.listLogText;
                        TextView listLogText = (TextView) ViewBindings.findChildViewById(view, R.id.listLogText);
                        if (listLogText != null) {
                            missingId = R.id.numberOfContactsAnnouncerList;
                            TextView numberOfContacts = (TextView) ViewBindings.findChildViewById(view, R.id.numberOfContactsAnnouncerList);
                            if (numberOfContacts != null) {
                                missingId = R.id.shimmer;
                                View shimmer = ViewBindings.findChildViewById(view, R.id.shimmer);
                                if (shimmer != null) {
                                    ShimmerMediumNewBinding.bind(shimmer);
                                    missingId = R.id.switchEnableAnnouncerList;
                                    SwitchCompat switchEnableAnnouncerList = (SwitchCompat) ViewBindings.findChildViewById(view, R.id.switchEnableAnnouncerList);
                                    if (switchEnableAnnouncerList != null) {
                                        missingId = R.id.txtEnableAnnouncerList;
                                        TextView txtEnableAnnouncerList = (TextView) ViewBindings.findChildViewById(view, R.id.txtEnableAnnouncerList);
                                        if (txtEnableAnnouncerList != null) {
                                            // The root is cast to ConstraintLayout, so the
                                            // layout's top-level element must be one, or a
                                            // ClassCastException is thrown here.
                                            return new ActivityAnnouncerListBinding((ConstraintLayout) view, cardAnnouncerList, cardAnnouncerLog, listLogText, numberOfContacts, switchEnableAnnouncerList, txtEnableAnnouncerList);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached when any required view is absent. missingId still holds that view's ID at this
            // point.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
    }
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        ActivityAnnouncerListBinding listBinding = getBinding();
        ConstraintLayout root = listBinding.root;
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    @SuppressLint({"SetTextI18n"})
    public final void onResume() {
        super.onResume();
        // Re-reads the count on each resume; when no value has been stored, the label reads '0
        // contacts'. The text is built by concatenation rather than a string resource, which the
        // SuppressLint annotation silences.
        getBinding().numberOfContactsAnnouncerList.setText(getAppPreferences().prefs.getInt("AnnouncerListNumber", 0) + " contacts");
    }

    /**
     * The first call inflates the layout and can throw BindingInflater's missing-view
     * NullPointerException; later calls return the cached binding.
     */
    public final ActivityAnnouncerListBinding getBinding() {
        return (ActivityAnnouncerListBinding)binding.getValue();
    }

    @Override
    public final void setupViews(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        ActivityAnnouncerListBinding listBinding = getBinding();
        listBinding.listLogText.setText(getAppPreferences().getListLog());
        listBinding.numberOfContactsAnnouncerList.setText(getAppPreferences().prefs.getInt("AnnouncerListNumber", 0) + " contacts");
        int txtId;
        // The switch starts off when 'EnableAnnouncerList' has never been written.
        if (getAppPreferences().prefs.getBoolean("EnableAnnouncerList", false)) {
            listBinding.switchEnableAnnouncerList.setChecked(true);
            txtId = R.string.enabled;
        } else {
            listBinding.switchEnableAnnouncerList.setChecked(false);
            txtId = R.string.disabled;
        }
        listBinding.txtEnableAnnouncerList.setText(getString(txtId));
        // The listener is attached only after setChecked above, so setting the initial state does
        // not trigger a preference write. The arguments go as target = binding and binding = this
        // fragment, which is how action 0 casts them.
        listBinding.switchEnableAnnouncerList.setOnCheckedChangeListener(new CheckedChangeDispatcher(listBinding, this, 0));
        listBinding.cvAnnouncerList.setOnClickListener(new RadioCancelListener(this, 1));
        listBinding.cvAnnouncerLog.setOnClickListener(new DispatchClickListener(listBinding, this, 3));
    }
}

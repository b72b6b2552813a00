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

/**
 * Announcer list screen. It shows the stored contact count, the log text and an enable switch kept
 * under "EnableAnnouncerList".
 */
public final class AnnouncerListFragment extends BaseFragment {
    public static final int defaultIndex = 0;
    public final Lazy binding;

    public AnnouncerListFragment() {
        BindingInflater inflater = new BindingInflater();
        binding = LazyKt.lazy(inflater);
    }
    // Inflates the layout and binds its views, failing on the first missing one.
    private final class BindingInflater extends Lambda implements Function0 {
        public BindingInflater() {
            super(0);
        }
        @Override
        public final Object invoke() {
            // Inflated without a parent. onCreateView returns this root and the container attaches
            // it.
            View inflate = getLayoutInflater().inflate(R.layout.activity_announcer_list, null, false);
            View view = inflate;
            // NO_FLAG holds the ID currently being looked up, so the exception below names the
            // first missing view.
            int NO_FLAG = R.id.cvADsAnnouncerList;
            if (ViewBindings.findChildViewById(view, R.id.cvADsAnnouncerList) != null) {
                NO_FLAG = R.id.cvAnnouncerList;
                MaterialCardView cardAnnouncerList = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.cvAnnouncerList);
                if (cardAnnouncerList != null) {
                    NO_FLAG = R.id.cvAnnouncerLog;
                    MaterialCardView cardAnnouncerLog = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.cvAnnouncerLog);
                    if (cardAnnouncerLog != null) {
                        NO_FLAG = R.id.listLogText;
                        TextView listLogText = (TextView) ViewBindings.findChildViewById(view, R.id.listLogText);
                        if (listLogText != null) {
                            NO_FLAG = R.id.numberOfContactsAnnouncerList;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.numberOfContactsAnnouncerList);
                            if (textView2 != null) {
                                NO_FLAG = R.id.shimmer;
                                View shimmer = ViewBindings.findChildViewById(view, R.id.shimmer);
                                if (shimmer != null) {
                                    // The shimmer view and cvADsAnnouncerList must exist, but
                                    // neither is kept in the binding.
                                    ShimmerMediumNewBinding.bind(shimmer);
                                    NO_FLAG = R.id.switchEnableAnnouncerList;
                                    SwitchCompat switchEnableAnnouncerList = (SwitchCompat) ViewBindings.findChildViewById(view, R.id.switchEnableAnnouncerList);
                                    if (switchEnableAnnouncerList != null) {
                                        NO_FLAG = R.id.txtEnableAnnouncerList;
                                        TextView txtEnableAnnouncerList = (TextView) ViewBindings.findChildViewById(view, R.id.txtEnableAnnouncerList);
                                        if (txtEnableAnnouncerList != null) {
                                            return new ActivityAnnouncerListBinding((ConstraintLayout) view, cardAnnouncerList, cardAnnouncerLog, listLogText, textView2, switchEnableAnnouncerList, txtEnableAnnouncerList);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached when any required view is absent. NO_FLAG still holds that view's ID at this
            // point.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(NO_FLAG)));
        }
    }
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        ActivityAnnouncerListBinding b2 = getBinding();
        ConstraintLayout cll = b2.root;
        Intrinsics.checkNotNullExpressionValue(cll, "binding.root");
        return cll;
    }

    @Override
    @SuppressLint({"SetTextI18n"})
    public final void onResume() {
        super.onResume();
        // Read again on every resume so the count follows the stored value. With nothing stored it
        // reads "0 contacts".
        getBinding().numberOfContactsAnnouncerList.setText(getPreferences().prefs.getInt("AnnouncerListNumber", 0) + " contacts");
    }

    public final ActivityAnnouncerListBinding getBinding() {
        return (ActivityAnnouncerListBinding)binding.getValue();
    }

    @Override
    public final void setupViews(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        ActivityAnnouncerListBinding b_ = getBinding();
        b_.listLogText.setText(getPreferences().getListLog());
        b_.numberOfContactsAnnouncerList.setText(getPreferences().prefs.getInt("AnnouncerListNumber", 0) + " contacts");
        int txtId;
        // Defaults to disabled when the key was never written.
        if (getPreferences().prefs.getBoolean("EnableAnnouncerList", false)) {
            b_.switchEnableAnnouncerList.setChecked(true);
            txtId = R.string.enabled;
        } else {
            b_.switchEnableAnnouncerList.setChecked(false);
            txtId = R.string.disabled;
        }
        b_.txtEnableAnnouncerList.setText(getString(txtId));
        ActivityAnnouncerListBinding b2_ = getBinding();
        // The listener is attached only after the switch is restored, so the setChecked calls
        // above neither trigger it nor write the preference back. The argument order matches case
        // 0 of CheckedChangeDispatcher.
        b2_.switchEnableAnnouncerList.setOnCheckedChangeListener(new CheckedChangeDispatcher(b2_, this, 0));
        b2_.cvAnnouncerList.setOnClickListener(new RadioCancelListener(this, 1));
        b2_.cvAnnouncerLog.setOnClickListener(new DispatchClickListener(b2_, this, 3));
    }
}

/*
 * Shows the SMS announcer settings screen: it lazily inflates and binds the layout, fills each
 * label and switch from the app preferences, and then attaches a listener to each card and switch.
 * The binding is built once per fragment by BindingInflater, which checks each required view id in
 * a fixed order and throws naming the first one absent. setupViews sets every switch state before
 * attaching listeners, so no listener sees the initial values. onCreateView and setupViews both
 * reach the views through getBinding, which returns the same binding on every call.
 */
package app.listeners;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;

import announcer.ui.TextDialogOpenListener;
import base.BaseFragment;
import bindings.ActivitySmsannouncerBinding;
import databinding.ShimmerMediumNewBinding;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SmsAnnouncerFragment extends BaseFragment {
    /**
     * The layout is inflated on the first getValue call, not when the fragment is constructed, and
     * the same binding object is returned on every later call.
     */
    public final Lazy<ActivitySmsannouncerBinding> binding;

    /**
     * No inflation happens here; creating the lazy only stores the inflater until the binding is
     * first read.
     */
    public SmsAnnouncerFragment() {
        SmsAnnouncerFragment.BindingInflater bindingInflater = new SmsAnnouncerFragment.BindingInflater();
        this.binding = LazyKt.lazy(bindingInflater);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The first getBinding call inflates the layout. The inflater, container and saved state
        // passed in are not used, and a later call returns the same root view from the cached
        // binding.
        ConstraintLayout root = this.getBinding().root;
        return root;
    }

    @Override
    public final void setupViews(View view) {
        ActivitySmsannouncerBinding screen = this.getBinding();
        TextView textView = screen.smsAnnouncer;
        // Marking the title selected lets it scroll if its layout uses marquee ellipsizing, since
        // a TextView only runs a marquee while selected or focused.
        textView.setSelected(true);
        // Delay and repeat values are ints joined to a fixed English unit, so a stored delay of 5
        // shows as "5 Seconds" and a repeat count of 3 as "3 Times"; these units do not come from
        // string resources.
        int value = this.getAppPreferences().getSMSInitialTimeDelay();
        screen.txtSMSDelayTime.setText(value + " Seconds");
        value = this.getAppPreferences().getSMSRepetitionTime();
        screen.txtRepeatTimeSMS.setText(value + " Times");
        // The before and after texts are shown exactly as stored, with no formatting.
        screen.tvTextBeforeSMS.setText(this.getAppPreferences().getTextBeforeSMS());
        screen.tvTextAfterSMS.setText(this.getAppPreferences().getTextAfterSMS());
        // Each of the five blocks below follows one rule: the switch mirrors a boolean preference
        // and its label shows the enabled or disabled string, so switch and label agree after
        // setup.
        if (this.getAppPreferences().isSMSAnnouncer()) {
            screen.switchSmsAnnouncer.setChecked(true);
            textView = screen.txtEnableSMSAnnouncer;
            textView.setText(this.getString(R.string.enabled));
        } else {
            screen.switchSmsAnnouncer.setChecked(false);
            textView = screen.txtEnableSMSAnnouncer;
            textView.setText(this.getString(R.string.disabled));
        }

        if (this.getAppPreferences().isSMSSenderName()) {
            screen.switchAnnounceSenderName.setChecked(true);
            textView = screen.txtAnnounceSenderName;
            textView.setText(this.getString(R.string.enabled));
        } else {
            screen.switchAnnounceSenderName.setChecked(false);
            textView = screen.txtAnnounceSenderName;
            textView.setText(this.getString(R.string.disabled));
        }

        if (this.getAppPreferences().isSMSMessage()) {
            screen.switchAnnounceSMSMessage.setChecked(true);
            textView = screen.txtAnnounceSMSMessage;
            textView.setText(this.getString(R.string.enabled));
        } else {
            screen.switchAnnounceSMSMessage.setChecked(false);
            textView = screen.txtAnnounceSMSMessage;
            textView.setText(this.getString(R.string.disabled));
        }

        // Silent and vibrate modes are read straight from the shared preferences by key with false
        // as the default, so a key never written shows as disabled; these key strings must match
        // the ones the app writes.
        if (this.getAppPreferences().prefs.getBoolean("SMSOnSilentMode", false)) {
            screen.switchAnnounceSMSSilentMode.setChecked(true);
            textView = screen.txtAnnounceSMSSilentMode;
            textView.setText(this.getString(R.string.enabled));
        } else {
            screen.switchAnnounceSMSSilentMode.setChecked(false);
            textView = screen.txtAnnounceSMSSilentMode;
            textView.setText(this.getString(R.string.disabled));
        }

        if (this.getAppPreferences().prefs.getBoolean("SMSOnVibrateMode", false)) {
            screen.switchAnnounceSMSVibrateMode.setChecked(true);
            textView = screen.txtAnnounceSMSVibrateMode;
            textView.setText(this.getString(R.string.enabled));
        } else {
            screen.switchAnnounceSMSVibrateMode.setChecked(false);
            textView = screen.txtAnnounceSMSVibrateMode;
            textView.setText(this.getString(R.string.disabled));
        }

        // This returns the same lazy instance as above, so the listeners are wired to the views
        // just filled in.
        screen = this.getBinding();
        // Listeners are attached only after every switch has its initial state; setChecked calls
        // an attached checked-change listener, so attaching them first would make the setup above
        // trigger them.
        screen.cvTimeDelaySMS.setOnClickListener(new TextToSpeechClickListener(this, screen, 0));
        screen.cvRepeatTimeSMS.setOnClickListener(new TextInputOkListener(this, screen, 0));
        screen.cvTextBeforeSMS.setOnClickListener(new SmsTextBeforeClickListener(this, screen));
        screen.cvTextAfterSMS.setOnClickListener(new TextDialogOpenListener(this, screen, 1));
        screen.switchSmsAnnouncer.setOnCheckedChangeListener(new MultiToggleListener(this, screen, 2));
        screen.switchAnnounceSenderName.setOnCheckedChangeListener(new OptionToggleListener(this, screen, 0));
        screen.switchAnnounceSMSMessage.setOnCheckedChangeListener(new CheckedChangeDispatcher(this, screen, 1));
        screen.switchAnnounceSMSSilentMode.setOnCheckedChangeListener(new AnnouncerCheckedListener(this, screen, 0));
        screen.switchAnnounceSMSVibrateMode.setOnCheckedChangeListener(new PreferenceCheckedListener(this, screen, 0));
    }

    /**
     * Reading the Lazy runs BindingInflater once; Kotlin's default lazy is synchronized, and if
     * the inflater throws, the value stays unset and the next call runs it again.
     */
    public final ActivitySmsannouncerBinding getBinding() {
        return (ActivitySmsannouncerBinding)this.binding.getValue();
    }

    // Inflates the layout and binds every required view, failing on the first missing id.
    private final class BindingInflater extends Lambda implements Function0 {
        /**
         * Arity 0 matches Function0, since the lazy calls invoke with no arguments.
         */
        public BindingInflater() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // With a null parent and attachToRoot false, the layout's own root comes back
            // detached, and the root's layout_ attributes are not turned into LayoutParams.
            View view = SmsAnnouncerFragment.this.getLayoutInflater().inflate(R.layout.activity_smsannouncer, (ViewGroup)null, false);
            // id always holds the id being looked up, so when a lookup fails, control drops out of
            // the nested ifs with id naming that view; if only cvTextAfterSMS is absent, the
            // exception names cvTextAfterSMS.
            int id = R.id.cvADsSMSAnnouncer;
            // The ad container must exist, but it is not passed to ActivitySmsannouncerBinding.
            FrameLayout adContainer = (FrameLayout)ViewBindings.findChildViewById(view, R.id.cvADsSMSAnnouncer);
            // Lookups run in a fixed order and stop at the first null; later views are never
            // searched, so only the first missing view is reported even when several are absent.
            if (adContainer != null) {
                id = R.id.cvRepeatTimeSMS;
                MaterialCardView repeatTimeCard = (MaterialCardView)ViewBindings.findChildViewById(view, R.id.cvRepeatTimeSMS);
                if (repeatTimeCard != null) {
                    id = R.id.cvTextAfterSMS;
                    MaterialCardView textAfterCard = (MaterialCardView)ViewBindings.findChildViewById(view, R.id.cvTextAfterSMS);
                    if (textAfterCard != null) {
                        id = R.id.cvTextBeforeSMS;
                        MaterialCardView textBeforeCard = (MaterialCardView)ViewBindings.findChildViewById(view, R.id.cvTextBeforeSMS);
                        if (textBeforeCard != null) {
                            id = R.id.cvTimeDelaySMS;
                            MaterialCardView timeDelayCard = (MaterialCardView)ViewBindings.findChildViewById(view, R.id.cvTimeDelaySMS);
                            if (timeDelayCard != null) {
                                id = R.id.shimmer;
                                // The shimmer is taken as a plain View, since only its nested
                                // binding is built from it.
                                View shimmer = ViewBindings.findChildViewById(view, R.id.shimmer);
                                if (shimmer != null) {
                                    // The shimmer is bound here, before the remaining lookups. The
                                    // shimmer itself is not kept in the binding.
                                    ShimmerMediumNewBinding.bind(shimmer);
                                    id = R.id.smsAnnouncer;
                                    TextView smsAnnouncer = (TextView)ViewBindings.findChildViewById(view, R.id.smsAnnouncer);
                                    if (smsAnnouncer != null) {
                                        id = R.id.switchAnnounceSMSMessage;
                                        // All five switches are checked before any label text
                                        // view, so a missing switch is reported ahead of a missing
                                        // label.
                                        SwitchCompat announceMessageSwitch = (SwitchCompat)ViewBindings.findChildViewById(view, R.id.switchAnnounceSMSMessage);
                                        if (announceMessageSwitch != null) {
                                            id = R.id.switchAnnounceSMSSilentMode;
                                            SwitchCompat silentModeSwitch = (SwitchCompat)ViewBindings.findChildViewById(view, R.id.switchAnnounceSMSSilentMode);
                                            if (silentModeSwitch != null) {
                                                id = R.id.switchAnnounceSMSVibrateMode;
                                                SwitchCompat vibrateModeSwitch = (SwitchCompat)ViewBindings.findChildViewById(view, R.id.switchAnnounceSMSVibrateMode);
                                                if (vibrateModeSwitch != null) {
                                                    id = R.id.switchAnnounceSenderName;
                                                    SwitchCompat senderNameSwitch = (SwitchCompat)ViewBindings.findChildViewById(view, R.id.switchAnnounceSenderName);
                                                    if (senderNameSwitch != null) {
                                                        id = R.id.switchSmsAnnouncer;
                                                        SwitchCompat smsAnnouncerSwitch = (SwitchCompat)ViewBindings.findChildViewById(view, R.id.switchSmsAnnouncer);
                                                        if (smsAnnouncerSwitch != null) {
                                                            id = R.id.tvTextAfterSMS;
                                                            TextView textAfter = (TextView)ViewBindings.findChildViewById(view, R.id.tvTextAfterSMS);
                                                            if (textAfter != null) {
                                                                id = R.id.tvTextBeforeSMS;
                                                                TextView textBefore = (TextView)ViewBindings.findChildViewById(view, R.id.tvTextBeforeSMS);
                                                                if (textBefore != null) {
                                                                    id = R.id.txtAnnounceSMSMessage;
                                                                    TextView announceMessageText = (TextView)ViewBindings.findChildViewById(view, R.id.txtAnnounceSMSMessage);
                                                                    if (announceMessageText != null) {
                                                                        id = R.id.txtAnnounceSMSSilentMode;
                                                                        TextView silentModeText = (TextView)ViewBindings.findChildViewById(view, R.id.txtAnnounceSMSSilentMode);
                                                                        if (silentModeText != null) {
                                                                            id = R.id.txtAnnounceSMSVibrateMode;
                                                                            TextView vibrateModeText = (TextView)ViewBindings.findChildViewById(view, R.id.txtAnnounceSMSVibrateMode);
                                                                            if (vibrateModeText != null) {
                                                                                id = R.id.txtAnnounceSenderName;
                                                                                TextView senderNameText = (TextView)ViewBindings.findChildViewById(view, R.id.txtAnnounceSenderName);
                                                                                if (senderNameText != null) {
                                                                                    id = R.id.txtEnableSMSAnnouncer;
                                                                                    TextView enableText = (TextView)ViewBindings.findChildViewById(view, R.id.txtEnableSMSAnnouncer);
                                                                                    if (enableText != null) {
                                                                                        id = R.id.txtRepeatTimeSMS;
                                                                                        TextView repeatTimeText = (TextView)ViewBindings.findChildViewById(view, R.id.txtRepeatTimeSMS);
                                                                                        if (repeatTimeText != null) {
                                                                                            id = R.id.txtSMSDelayTime;
                                                                                            TextView delayTimeText = (TextView)ViewBindings.findChildViewById(view, R.id.txtSMSDelayTime);
                                                                                            // Reaching here means all 21 lookups succeeded; the
                                                                                            // binding gets the root plus 19 of those views,
                                                                                            // leaving out the ad container and the shimmer.
                                                                                            if (delayTimeText != null) {
                                                                                                // Arguments must stay in ActivitySmsannouncerBinding's constructor
                                                                                                // order. The cast assumes the layout root is a
                                                                                                // ConstraintLayout and throws ClassCastException
                                                                                                // otherwise.
                                                                                                return new ActivitySmsannouncerBinding((ConstraintLayout)view, repeatTimeCard, textAfterCard, textBeforeCard, timeDelayCard, smsAnnouncer, announceMessageSwitch, silentModeSwitch, vibrateModeSwitch, senderNameSwitch, smsAnnouncerSwitch, textAfter, textBefore, announceMessageText, silentModeText, vibrateModeText, senderNameText, enableText, repeatTimeText, delayTimeText);
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Reached only when a lookup returned null. getResourceName gives the full
            // package:type/entry name, so the message is "Missing required view with ID: "
            // followed by a name ending in, say, id/smsAnnouncer.
            String resourceName = view.getResources().getResourceName(id);
            // The missing view surfaces as this exception from the first getBinding call, which is
            // where the lazy runs this inflater.
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}

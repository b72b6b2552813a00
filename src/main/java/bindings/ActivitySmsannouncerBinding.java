/*
 * Plain holder of the SMS announcer page's views. The constructor stores each reference it is
 * given, and getRoot returns the root layout. It does no lookup or inflation itself, so every
 * argument must come from the same inflated layout, in the constructor's parameter order. The
 * fields fall into four option cards, the switches for each announcement option, and the text
 * views beside them.
 */
package bindings;

import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.card.MaterialCardView;

/**
 * Binding of activity_smsannouncer, the SMS announcer page. SmsAnnouncerFragment looks the views up and builds it.
 */
public final class ActivitySmsannouncerBinding implements ViewBinding {
    /**
     * Returned by getRoot, so this is the view callers attach as the page's content.
     */
    public final ConstraintLayout root;
    /**
     * Cards for repeat time, text after, text before and time delay. The binding sets no listeners
     * on them; that is left to the page code.
     */
    public final MaterialCardView cvRepeatTimeSMS;
    public final MaterialCardView cvTextAfterSMS;
    public final MaterialCardView cvTextBeforeSMS;
    public final MaterialCardView cvTimeDelaySMS;
    public final TextView smsAnnouncer;
    /**
     * Each switch is only stored here; its checked state is set and read by the page code.
     */
    public final SwitchCompat switchAnnounceSMSMessage;
    public final SwitchCompat switchAnnounceSMSSilentMode;
    public final SwitchCompat switchAnnounceSMSVibrateMode;
    public final SwitchCompat switchAnnounceSenderName;
    public final SwitchCompat switchSmsAnnouncer;
    public final TextView tvTextAfterSMS;
    public final TextView tvTextBeforeSMS;
    public final TextView txtAnnounceSMSMessage;
    public final TextView txtAnnounceSMSSilentMode;
    public final TextView txtAnnounceSMSVibrateMode;
    public final TextView txtAnnounceSenderName;
    public final TextView txtEnableSMSAnnouncer;
    public final TextView txtRepeatTimeSMS;
    public final TextView txtSMSDelayTime;

    /**
     * Twenty references are taken by position, and many share a type. Swapping two arguments of
     * the same type still compiles but silently binds the wrong view.
     */
    public ActivitySmsannouncerBinding(ConstraintLayout root, MaterialCardView cvRepeatTimeSMS, MaterialCardView cvTextAfterSMS, MaterialCardView cvTextBeforeSMS, MaterialCardView cvTimeDelaySMS, TextView smsAnnouncer, SwitchCompat switchAnnounceSMSMessage, SwitchCompat switchAnnounceSMSSilentMode, SwitchCompat switchAnnounceSMSVibrateMode, SwitchCompat switchAnnounceSenderName, SwitchCompat switchSmsAnnouncer, TextView tvTextAfterSMS, TextView tvTextBeforeSMS, TextView txtAnnounceSMSMessage, TextView txtAnnounceSMSSilentMode, TextView txtAnnounceSMSVibrateMode, TextView txtAnnounceSenderName, TextView txtEnableSMSAnnouncer, TextView txtRepeatTimeSMS, TextView txtSMSDelayTime) {
        this.root = root;
        this.cvRepeatTimeSMS = cvRepeatTimeSMS;
        this.cvTextAfterSMS = cvTextAfterSMS;
        this.cvTextBeforeSMS = cvTextBeforeSMS;
        this.cvTimeDelaySMS = cvTimeDelaySMS;
        this.smsAnnouncer = smsAnnouncer;
        this.switchAnnounceSMSMessage = switchAnnounceSMSMessage;
        this.switchAnnounceSMSSilentMode = switchAnnounceSMSSilentMode;
        this.switchAnnounceSMSVibrateMode = switchAnnounceSMSVibrateMode;
        this.switchAnnounceSenderName = switchAnnounceSenderName;
        this.switchSmsAnnouncer = switchSmsAnnouncer;
        this.tvTextAfterSMS = tvTextAfterSMS;
        this.tvTextBeforeSMS = tvTextBeforeSMS;
        this.txtAnnounceSMSMessage = txtAnnounceSMSMessage;
        this.txtAnnounceSMSSilentMode = txtAnnounceSMSSilentMode;
        this.txtAnnounceSMSVibrateMode = txtAnnounceSMSVibrateMode;
        this.txtAnnounceSenderName = txtAnnounceSenderName;
        this.txtEnableSMSAnnouncer = txtEnableSMSAnnouncer;
        this.txtRepeatTimeSMS = txtRepeatTimeSMS;
        this.txtSMSDelayTime = txtSMSDelayTime;
    }

    @Override
    public final ConstraintLayout getRoot() {
        return this.root;
    }
}

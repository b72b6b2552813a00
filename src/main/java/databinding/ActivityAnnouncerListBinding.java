/*
 * Holds the views of the announcer list page: two cards, a log label, a contact-count label, an
 * enable switch and its caption. It only stores the views it is given and neither inflates nor
 * checks anything, so the fragment that builds it decides whether each view exists.
 */
package databinding;

import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.card.MaterialCardView;

/**
 * Binding of activity_announcer_list, the announcer list page. AnnouncerListFragment looks the views up and builds it.
 */
public final class ActivityAnnouncerListBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final MaterialCardView cvAnnouncerList;
    public final MaterialCardView cvAnnouncerLog;
    public final TextView listLogText;
    public final TextView numberOfContactsAnnouncerList;
    public final SwitchCompat switchEnableAnnouncerList;
    public final TextView txtEnableAnnouncerList;

    /**
     * Argument order must match this parameter order exactly; several parameters share the type
     * TextView or MaterialCardView, so swapping them compiles but binds the wrong view.
     */
    public ActivityAnnouncerListBinding(ConstraintLayout root, MaterialCardView cvAnnouncerList, MaterialCardView cvAnnouncerLog, TextView listLogText, TextView numberOfContactsAnnouncerList, SwitchCompat switchEnableAnnouncerList, TextView txtEnableAnnouncerList) {
        this.root = root;
        this.cvAnnouncerList = cvAnnouncerList;
        this.cvAnnouncerLog = cvAnnouncerLog;
        this.listLogText = listLogText;
        this.numberOfContactsAnnouncerList = numberOfContactsAnnouncerList;
        this.switchEnableAnnouncerList = switchEnableAnnouncerList;
        this.txtEnableAnnouncerList = txtEnableAnnouncerList;
    }

    @Override
    public final ConstraintLayout getRoot() {
        return this.root;
    }
}

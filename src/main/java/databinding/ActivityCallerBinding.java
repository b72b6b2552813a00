/*
 * Inflates activity_caller and binds the views of the fake incoming-call screen: accept and reject
 * buttons, each with a ripple container, a round caller image, and name and number labels inside
 * an inner layout. Like the other inflate-based bindings, bind either finds every ID and returns a
 * fully populated object, or throws an exception naming the first missing ID.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R;
import com.skyfishjy.library.RippleBackground;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding of activity_caller, the fake incoming call screen, inflated by CallerActivity.
 */
public final class ActivityCallerBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView acceptButtonCaller;
    /**
     * A third-party circular image view; the cast in bind requires this class or a subclass at
     * callerImage.
     */
    public final CircleImageView callerImage;
    public final ConstraintLayout callerLayout;
    public final TextView callerNameCallerActivity;
    public final TextView callerNumberCallerActivity;
    public final ImageView rejectButtonCaller;
    /**
     * Ripple containers from an external library, bound from rippleAccept and rippleReject.
     */
    public final RippleBackground rippleAccept;
    public final RippleBackground rippleReject;

    /**
     * Private; only bind creates instances, after all eight lookups have succeeded.
     */
    private ActivityCallerBinding(ConstraintLayout root, ImageView acceptButtonCaller, CircleImageView callerImage, ConstraintLayout callerLayout, TextView callerNameCallerActivity, TextView callerNumberCallerActivity, ImageView rejectButtonCaller, RippleBackground rippleAccept, RippleBackground rippleReject) {
        this.root = root;
        this.acceptButtonCaller = acceptButtonCaller;
        this.callerImage = callerImage;
        this.callerLayout = callerLayout;
        this.callerNameCallerActivity = callerNameCallerActivity;
        this.callerNumberCallerActivity = callerNumberCallerActivity;
        this.rejectButtonCaller = rejectButtonCaller;
        this.rippleAccept = rippleAccept;
        this.rippleReject = rippleReject;
    }

    @Override
    public final ConstraintLayout getRoot() {
        return this.root;
    }

    /**
     * The tree is inflated with no parent and is not attached anywhere; the caller attaches
     * getRoot().
     */
    public static ActivityCallerBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_caller, null, false);
        return bind(view);
    }

    /**
     * Looks up every view by ID. A missing view throws NullPointerException naming it.
     */
    private static ActivityCallerBinding bind(View view) {
        // id starts at the first ID checked and is reassigned before each later lookup, so the
        // error path below always reports the ID whose lookup just failed.
        int id = R.id.acceptButtonCaller;
        bindViews:
        {
            ImageView acceptButtonCaller = (ImageView) ViewBindings.findChildViewById(view, id);
            if (acceptButtonCaller == null) {
                break bindViews;
            }
            id = R.id.callerImage;
            CircleImageView callerImage = (CircleImageView) ViewBindings.findChildViewById(view, id);
            if (callerImage == null) {
                break bindViews;
            }
            id = R.id.callerLayout;
            // A ConstraintLayout nested inside the tree, separate from root, since the search
            // covers only view's children and their descendants.
            ConstraintLayout callerLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (callerLayout == null) {
                break bindViews;
            }
            id = R.id.callerNameCallerActivity;
            TextView callerNameCallerActivity = (TextView) ViewBindings.findChildViewById(view, id);
            if (callerNameCallerActivity == null) {
                break bindViews;
            }
            id = R.id.callerNumberCallerActivity;
            TextView callerNumberCallerActivity = (TextView) ViewBindings.findChildViewById(view, id);
            if (callerNumberCallerActivity == null) {
                break bindViews;
            }
            id = R.id.rejectButtonCaller;
            ImageView rejectButtonCaller = (ImageView) ViewBindings.findChildViewById(view, id);
            if (rejectButtonCaller == null) {
                break bindViews;
            }
            id = R.id.rippleAccept;
            RippleBackground rippleAccept = (RippleBackground) ViewBindings.findChildViewById(view, id);
            if (rippleAccept == null) {
                break bindViews;
            }
            id = R.id.rippleReject;
            RippleBackground rippleReject = (RippleBackground) ViewBindings.findChildViewById(view, id);
            if (rippleReject == null) {
                break bindViews;
            }
            // The root cast assumes activity_caller's top element is a ConstraintLayout.
            return new ActivityCallerBinding((ConstraintLayout) view, acceptButtonCaller, callerImage, callerLayout, callerNameCallerActivity, callerNumberCallerActivity, rejectButtonCaller, rippleAccept, rippleReject);
        }
        // A missing view is reported by resource name, for example one ending in id/rippleReject,
        // not by its numeric value.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

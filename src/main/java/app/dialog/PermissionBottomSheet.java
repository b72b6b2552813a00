/*
 * Bottom sheet that asks for two permissions and shows which are already granted. onCreateView
 * inflates the layout, requires ten child views and stores a binding. onViewCreated attaches a
 * listener to each card. onResume re-checks both permissions each time the sheet returns to the
 * foreground. The binding is non-null only between onCreateView and onDestroyView, and each use of
 * it here is preceded by a not-null check.
 */
package app.dialog;

import androidx.viewbinding.ViewBindings;
import android.content.Context;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.card.MaterialCardView;
import clicks.MultiActionClickListener;

import databinding.PermissionSheetBinding;

import app.listeners.NavigationClickListener;

import kotlin.jvm.internal.Intrinsics;


import app.util.HelperFunctions;

/**
 * Bottom sheet with one card for notification access and one for drawing over other apps. binding
 * is set in onCreateView and cleared in onDestroyView.
 */
public final class PermissionBottomSheet extends BottomSheetDialogFragment {
    /**
     * Reading this after onDestroyView makes the checkNotNull calls below throw.
     */
    public PermissionSheetBinding binding;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated against the sheet's container with attachToRoot false, so the container
        // supplies layout params without the view being added to it twice.
        View view = layoutInflater.inflate(R.layout.fragment_permission_dialog, viewGroup, false);
        // missingId always names the view currently being looked up, so the exception reports the
        // first absent view in this order.
        int missingId = R.id.card1;
        MaterialCardView card1 = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.card1);
        if (card1 != null) {
            missingId = R.id.card2;
            MaterialCardView card2 = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.card2);
            if (card2 != null) {
                missingId = R.id.lest_next;
                ImageView lestNext = (ImageView) ViewBindings.findChildViewById(view, R.id.lest_next);
                if (lestNext != null) {
                    missingId = R.id.notify_image;
                    ImageView notifyImage = (ImageView) ViewBindings.findChildViewById(view, R.id.notify_image);
                    if (notifyImage != null) {
                        missingId = R.id.permission;
                        TextView permissionText = (TextView) ViewBindings.findChildViewById(view, R.id.permission);
                        if (permissionText != null) {
                            missingId = R.id.permissionBtn;
                            TextView permissionButton = (TextView) ViewBindings.findChildViewById(view, R.id.permissionBtn);
                            if (permissionButton != null) {
                                missingId = R.id.permit_image;
                                ImageView permitImage = (ImageView) ViewBindings.findChildViewById(view, R.id.permit_image);
                                if (permitImage != null) {
                                    missingId = R.id.permit_next;
                                    ImageView permitNext = (ImageView) ViewBindings.findChildViewById(view, R.id.permit_next);
                                    if (permitNext != null) {
                                        missingId = R.id.permit_tv1;
                                        TextView permitText = (TextView) ViewBindings.findChildViewById(view, R.id.permit_tv1);
                                        if (permitText != null) {
                                            missingId = R.id.top_iv;
                                            ImageView topImage = (ImageView) ViewBindings.findChildViewById(view, R.id.top_iv);
                                            if (topImage != null) {
                                                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                                // Only the two cards and the four images are stored
                                                // in the binding. The permission texts, the button
                                                // and the top image are looked up only to require
                                                // that they exist in the layout.
                                                this.binding = new PermissionSheetBinding(constraintLayout, card1, card2, lestNext, notifyImage, permitImage, permitNext);
                                                Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.root");
                                                return constraintLayout;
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
        // Example: if card1 is present and card2 is missing, missingId is R.id.card2 and the
        // message names that entry.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // Marks each permission as granted once the user has enabled it.
    @Override
    public void onResume() {
        super.onResume();
        Context context = getContext();
        if (context != null) {
            // Because this check runs on every resume, a permission granted while the sheet was in
            // the background shows as granted on return.
            if (HelperFunctions.isNotificationServiceEnabled(context)) {
                Intrinsics.checkNotNull(this.binding);
                this.binding.notifyImage.setImageResource(R.drawable.permission_enable_icon);
                // GONE removes the arrow from layout rather than just hiding it.
                this.binding.lestNext.setVisibility(View.GONE);
            }
            // The checks only ever switch views to the granted look. A failing check leaves the
            // icon and arrow exactly as they are.
            if (Settings.canDrawOverlays(context)) {
                Intrinsics.checkNotNull(this.binding);
                this.binding.permitImage.setImageResource(R.drawable.permission_enable_icon);
                this.binding.permitNext.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // onCreateView set binding just before this callback runs.
        Intrinsics.checkNotNull(this.binding);
        // The listeners receive this sheet and a number. They are created again with each new
        // view, as the cards are.
        this.binding.card1.setOnClickListener(new MultiActionClickListener(this, 6));
        this.binding.card2.setOnClickListener(new NavigationClickListener(this, 3));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the reference to the destroyed view tree, because the fragment can outlive its
        // view.
        this.binding = null;
    }
}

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
    public static final int DEFAULT_CODE = 0;
    public PermissionSheetBinding binding;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.fragment_permission_dialog, viewGroup, false);
        // All ten views are required even though the binding keeps only seven; the first missing
        // one throws with its ID name.
        int i = R.id.card1;
        MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(inflate, R.id.card1);
        if (materialCardView != null) {
            i = R.id.card2;
            MaterialCardView materialCardView2 = (MaterialCardView) ViewBindings.findChildViewById(inflate, R.id.card2);
            if (materialCardView2 != null) {
                i = R.id.lest_next;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.lest_next);
                if (imageView != null) {
                    i = R.id.notify_image;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.notify_image);
                    if (imageView2 != null) {
                        i = R.id.permission;
                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.permission);
                        if (textView != null) {
                            i = R.id.permissionBtn;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.permissionBtn);
                            if (textView2 != null) {
                                i = R.id.permit_image;
                                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.permit_image);
                                if (imageView3 != null) {
                                    i = R.id.permit_next;
                                    ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.permit_next);
                                    if (imageView4 != null) {
                                        i = R.id.permit_tv1;
                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.permit_tv1);
                                        if (textView3 != null) {
                                            i = R.id.top_iv;
                                            ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.top_iv);
                                            if (imageView5 != null) {
                                                // The cast requires the layout root to be a
                                                // ConstraintLayout.
                                                ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                                this.binding = new PermissionSheetBinding(constraintLayout, materialCardView, materialCardView2, imageView, imageView2, imageView3, imageView4);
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
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // Marks each permission as granted once the user has enabled it.
    @Override
    public void onResume() {
        super.onResume();
        Context context = getContext();
        // Without a context neither card is refreshed.
        if (context != null) {
            // The two checks are independent, so one card can show as enabled while the other does
            // not. This method never switches a card back to its not-granted look.
            if (HelperFunctions.isNotificationServiceEnabled(context)) {
                PermissionSheetBinding permissionSheetBinding = this.binding;
                Intrinsics.checkNotNull(permissionSheetBinding);
                permissionSheetBinding.notifyImage.setImageResource(R.drawable.permission_enable_icon);
                PermissionSheetBinding permissionSheetBinding2 = this.binding;
                Intrinsics.checkNotNull(permissionSheetBinding2);
                // 8 is View.GONE, so the arrow is removed from layout rather than just hidden.
                permissionSheetBinding2.lestNext.setVisibility(8);
            }
            if (Settings.canDrawOverlays(context)) {
                PermissionSheetBinding permissionSheetBinding3 = this.binding;
                Intrinsics.checkNotNull(permissionSheetBinding3);
                permissionSheetBinding3.permitImage.setImageResource(R.drawable.permission_enable_icon);
                PermissionSheetBinding permissionSheetBinding4 = this.binding;
                Intrinsics.checkNotNull(permissionSheetBinding4);
                permissionSheetBinding4.permitNext.setVisibility(8);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // binding must have been set by onCreateView before this runs; checkNotNull throws if it
        // is still null.
        PermissionSheetBinding permissionSheetBinding = this.binding;
        Intrinsics.checkNotNull(permissionSheetBinding);
        permissionSheetBinding.card1.setOnClickListener(new MultiActionClickListener(this, 6));
        PermissionSheetBinding permissionSheetBinding2 = this.binding;
        Intrinsics.checkNotNull(permissionSheetBinding2);
        permissionSheetBinding2.card2.setOnClickListener(new NavigationClickListener(this, 3));
    }

    @Override
    public void onDestroyView() {
        // binding is cleared after super, so any later access throws at its checkNotNull instead
        // of touching a stale view.
        super.onDestroyView();
        this.binding = null;
    }
}

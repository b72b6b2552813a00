/*
 * Dialog that lazily inflates a premium-offer layout and shows it over a transparent window
 * background. The layout must contain a close button, two offer cards and two price labels. The
 * lazy binding comes from a local initializer class defined in the constructor. onCreateView reads
 * the binding and returns its root, onViewCreated clears the window background, and onCreate calls
 * applyStyle before any view exists. No listeners or prices are set in this class.
 */
package app.dialog;

import androidx.viewbinding.ViewBindings;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R;
import com.google.android.material.card.MaterialCardView;

import kotlin.jvm.internal.Lambda;

import databinding.PremiumDialogBinding;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;


import base.BaseDialogFragment;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class PremiumDialog extends BaseDialogFragment {

    /**
     * Holds the PremiumDialogBinding. It is declared without a type argument, so each read has to
     * cast it.
     */
    public final Lazy binding;

    public PremiumDialog() {
        // Inflates the premium dialog layout and checks its required views on first access.
        final class PremiumBindingInitializer extends Lambda implements Function0 {
            final PremiumDialog dialog;

            PremiumBindingInitializer(PremiumDialog premiumDialog) {
                super(0);
                this.dialog = premiumDialog;
            }

            @Override
            public Object invoke() {
                // The fragment's inflater is only usable after attachment, so the lazy must not be
                // read from the constructor.
                View view = this.dialog.getLayoutInflater().inflate(R.layout.dialog_premium, null, false);
                // i holds the ID currently under check, so the exception below names the first
                // missing view.
                int i = R.id.cancelButtonPurchase;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.cancelButtonPurchase);
                if (imageView != null) {
                    i = R.id.cvMonthlyOfferPurchase;
                    MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.cvMonthlyOfferPurchase);
                    if (materialCardView != null) {
                        i = R.id.cvYearlyOfferPurchase;
                        MaterialCardView materialCardView2 = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.cvYearlyOfferPurchase);
                        if (materialCardView2 != null) {
                            i = R.id.tvPriceMonthly;
                            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tvPriceMonthly);
                            if (textView != null) {
                                i = R.id.tvPriceYearly;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tvPriceYearly);
                                if (textView2 != null) {
                                    // Only the root is passed to the binding; the five looked-up
                                    // views are required to exist but are not kept.
                                    return new PremiumDialogBinding((ConstraintLayout) view);
                                }
                            }
                        }
                    }
                }
                // Example: if both cards are present but tvPriceMonthly is absent, i equals
                // R.id.tvPriceMonthly and the message names that entry.
                String resourceName = view.getResources().getResourceName(i);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }

        PremiumBindingInitializer premiumBindingInitializer = new PremiumBindingInitializer(this);
        // The lazy is synchronized by default, so inflation happens once, on the first read in
        // onCreateView.
        this.binding = LazyKt.lazy(premiumBindingInitializer);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        ConstraintLayout constraintLayout = ((PremiumDialogBinding) this.binding.getValue()).root;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.root");
        return constraintLayout;
    }

    @Override
    public void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // A colour value of 0 is fully transparent, the same as Color.TRANSPARENT.
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs in onCreate, before later callbacks create the dialog window and its view.
        applyStyle();
    }
}

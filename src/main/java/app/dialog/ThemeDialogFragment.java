/*
 * Dialog fragment that previews one call theme image and offers apply and close. The caller sets
 * imageId before showing it. onViewCreated copies imageId into selectedTheme and shows the image.
 * It then wires the apply button to DialogClickListener kind 3 and the close button to
 * ClickDispatcher kind 6, and both listeners hold this fragment.
 */
package app.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.constraintlayout.widget.ConstraintLayout;

import announcer.ui.DialogClickListener;

import app.listeners.ClickDispatcher;

import base.BaseDialogFragment;

import bindings.DialogThemeBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Preview of one call theme (imageId). Apply stores it as the call theme when call themes are on
 * (DialogClickListener); onThemeSelected is told the theme in force.
 */
public final class ThemeDialogFragment extends BaseDialogFragment {
    public DialogThemeBinding binding;
    /**
     * Must be set before the view is created, since onViewCreated reads it only once.
     */
    public int imageId;
    public int selectedTheme;
    public final Function1<? super Integer, Unit> onThemeSelected;

    public ThemeDialogFragment(Function1<? super Integer, Unit> onThemeSelected) {
        Intrinsics.checkNotNullParameter(onThemeSelected, "onThemeSelected");
        this.onThemeSelected = onThemeSelected;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The container is not attached here because the dialog attaches the root itself.
        this.binding = DialogThemeBinding.inflate(inflater, container, false);
        ConstraintLayout root = this.binding.root;
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        Dialog dialog = getDialog();
        Window window = dialog != null ? dialog.getWindow() : null;
        if (window != null) {
            // A transparent window background lets the layout's own shape show instead of the
            // default dialog frame.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // Relies on the binding from onCreateView, which the fragment lifecycle runs first.
        DialogThemeBinding binding = this.binding;
        this.selectedTheme = this.imageId;
        binding.themeImage.setImageResource(this.imageId);
        binding.appliedButtonThemes.setOnClickListener(new DialogClickListener(this, binding, 3));
        binding.closeButton.setOnClickListener(new ClickDispatcher(this, 6));
    }
}

/*
 * Holder for the radio choice dialog. It stores, as given, a title, five radio buttons, and the OK
 * and cancel buttons under a LinearLayout root.
 */
package bindings;

import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of dialog_radio_buttons. RadioOptionsDialog looks the views up and builds it.
 */
public final class RadioDialogBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView cancelBtn;
    public final TextView okayBtn;
    /**
     * Five separate fields rather than a list, so code that walks the options has to name each
     * one.
     */
    public final RadioButton radio1;
    public final RadioButton radio2;
    public final RadioButton radio3;
    public final RadioButton radio4;
    public final RadioButton radio5;
    public final TextView title;

    /**
     * The radio buttons are taken in order radio1 to radio5, matching their fields one to one.
     */
    public RadioDialogBinding(LinearLayout root, TextView cancelBtn, TextView okayBtn, RadioButton radio1, RadioButton radio2, RadioButton radio3, RadioButton radio4, RadioButton radio5, TextView title) {
        this.root = root;
        this.cancelBtn = cancelBtn;
        this.okayBtn = okayBtn;
        this.radio1 = radio1;
        this.radio2 = radio2;
        this.radio3 = radio3;
        this.radio4 = radio4;
        this.radio5 = radio5;
        this.title = title;
    }

    @Override
    public final LinearLayout getRoot() {
        return this.root;
    }
}

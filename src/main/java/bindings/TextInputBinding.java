/*
 * Holder for the text input dialog: a title, an EditText for the entry, and OK and cancel buttons
 * in a LinearLayout root.
 */
package bindings;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of dialog_text_before_after. TextInputDialog looks the views up and builds it.
 */
public final class TextInputBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView cancelBtn;
    /**
     * The entered text is read through this field; the binding keeps no copy of it.
     */
    public final EditText editText;
    public final TextView okayBtn;
    public final TextView title;

    public TextInputBinding(LinearLayout root, TextView cancelBtn, EditText editText, TextView okayBtn, TextView title) {
        this.root = root;
        this.cancelBtn = cancelBtn;
        this.editText = editText;
        this.okayBtn = okayBtn;
        this.title = title;
    }

    @Override
    public final LinearLayout getRoot() {
        return this.root;
    }
}

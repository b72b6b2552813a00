/*
 * Holder for the delay dialog: a seek bar, a text view for the range, and OK and cancel buttons
 * under a LinearLayout root.
 */
package bindings;

import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of dialog_time_delay. TimeDelayDialog looks the views up and builds it.
 */
public final class TimeDelayBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView cancelBtn;
    public final TextView okayBtn;
    /**
     * Only the bar is stored here; its range and listener are set by the code that uses the
     * binding.
     */
    public final AppCompatSeekBar seekBar;
    public final TextView range;

    public TimeDelayBinding(LinearLayout root, TextView cancelBtn, TextView okayBtn, AppCompatSeekBar seekBar, TextView range) {
        this.root = root;
        this.cancelBtn = cancelBtn;
        this.okayBtn = okayBtn;
        this.seekBar = seekBar;
        this.range = range;
    }

    @Override
    public final LinearLayout getRoot() {
        return this.root;
    }
}

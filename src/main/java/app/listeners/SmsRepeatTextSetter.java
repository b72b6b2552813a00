/*
 * Callback that writes a non-empty string it receives into the SMS repeat time label.
 * TextInputOkListener's kind 0 branch hands it to a RadioOptionsDialog.
 */
package app.listeners;

import bindings.ActivitySmsannouncerBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SmsRepeatTextSetter extends Lambda implements Function1 {
    public final ActivitySmsannouncerBinding binding;

    public SmsRepeatTextSetter(ActivitySmsannouncerBinding binding) {
        // The 1 is the arity that Lambda records for this one-argument function.
        super(1);
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object p1) {
        // An empty string is ignored, so the repeat label keeps its previous text. A null argument
        // throws.
        String it = (String)p1;
        if (it.length() > 0) {
            this.binding.txtRepeatTimeSMS.setText(it);
        }
        // The return value only meets the Function1 contract and carries no data.
        return Unit.INSTANCE;
    }
}

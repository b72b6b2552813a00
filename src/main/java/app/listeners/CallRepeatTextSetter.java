/*
 * Result function for the repeat count input that copies the chosen text into tvRepeatTimeCaller.
 * The text is not parsed, so any non-empty string is shown as it is.
 */
package app.listeners;

import databinding.ActivityCallAnnouncerBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CallRepeatTextSetter extends Lambda implements Function1 {
    public final ActivityCallAnnouncerBinding binding;

    @Override
    public final Object invoke(Object obj) {
        // An argument that is not a String fails this cast.
        String it = (String) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        // An empty string is ignored, so the repeat count keeps its previous text.
        if (it.length() > 0) {
            this.binding.tvRepeatTimeCaller.setText(it);
        }
        return Unit.INSTANCE;
    }

    public CallRepeatTextSetter(ActivityCallAnnouncerBinding binding) {
        super(1);
        this.binding = binding;
    }
}

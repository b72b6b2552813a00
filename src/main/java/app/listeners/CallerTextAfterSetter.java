/*
 * Result function for the text-after-caller input. It writes whatever string it receives into
 * txtAfterCaller and returns Unit, as Function1 requires.
 */
package app.listeners;

import databinding.ActivityCallAnnouncerBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CallerTextAfterSetter extends Lambda implements Function1 {
    public final ActivityCallAnnouncerBinding binding;

    @Override
    public final Object invoke(Object obj) {
        // A null argument fails the check below with an exception before the view is touched.
        String it = (String) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        // Empty text is applied as-is and clears the text after the caller.
        this.binding.txtAfterCaller.setText(it);
        return Unit.INSTANCE;
    }

    public CallerTextAfterSetter(ActivityCallAnnouncerBinding binding) {
        super(1);
        this.binding = binding;
    }
}

/*
 * Result function for the text-before-caller input. It writes whatever string it receives into
 * txtBeforeCaller and returns Unit, as Function1 requires.
 */
package app.listeners;

import databinding.ActivityCallAnnouncerBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CallerTextBeforeSetter extends Lambda implements Function1 {
    public final ActivityCallAnnouncerBinding binding;

    @Override
    public final Object invoke(Object obj) {
        String it = (String) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        // Unlike the repeat setter, an empty string is applied too and clears the text before the caller.
        this.binding.txtBeforeCaller.setText(it);
        return Unit.INSTANCE;
    }

    public CallerTextBeforeSetter(ActivityCallAnnouncerBinding binding) {
        // super(1) records an arity of one for Kotlin's Lambda base class.
        super(1);
        this.binding = binding;
    }
}

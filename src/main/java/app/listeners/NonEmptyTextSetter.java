/*
 * Function1 that writes a received string into the call announcer screen's tvDelayTimeCaller
 * label, keeping the current text when the string is empty.
 */
package app.listeners;

import databinding.ActivityCallAnnouncerBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NonEmptyTextSetter extends Lambda<Unit> implements Function1<String, Unit> {

    public final ActivityCallAnnouncerBinding binding;

    public NonEmptyTextSetter(ActivityCallAnnouncerBinding binding) {
        super(1);
        this.binding = binding;
    }

    @Override
    public Unit invoke(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // An empty string keeps the previous value shown rather than blanking the label; null was
        // already rejected above.
        if (!it.isEmpty()) {
            binding.tvDelayTimeCaller.setText(it);
        }
        return Unit.INSTANCE;
    }
}

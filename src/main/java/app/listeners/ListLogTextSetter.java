/*
 * Result function that writes chosen log text into listLogText on the announcer list screen.
 */
package app.listeners;

import databinding.ActivityAnnouncerListBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Copies each non-empty string into listLogText. An empty string leaves the current text in place.
 */
public final class ListLogTextSetter extends Lambda implements Function1 {

    public final ActivityAnnouncerListBinding binding;

    public ListLogTextSetter(ActivityAnnouncerListBinding binding) {
        super(1);
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object o) {
        String it = (String) o;
        Intrinsics.checkNotNullParameter(it, "it");
        // For example, "5" replaces the text and "" is skipped. There is no trimming, so " " still
        // replaces it.
        if (it.length() > 0) {
            binding.listLogText.setText(it);
        }
        return Unit.INSTANCE;
    }
}

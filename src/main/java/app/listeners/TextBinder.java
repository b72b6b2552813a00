/*
 * Takes a string and shows it as the flashlight screen's status text; an empty string is ignored,
 * so the last non-empty status stays visible.
 */
package app.listeners;

import databinding.ActivityFlashlightBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TextBinder extends Lambda implements Function1 {
    public final ActivityFlashlightBinding binding;

    public TextBinder(ActivityFlashlightBinding binding) {
        super(1);
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object p1) {
        String it = (String)p1;
        if (it.length() > 0) {
            this.binding.statusText.setText(it);
        }
        return Unit.INSTANCE;
    }
}

/*
 * Callback that copies a received string into the text-before-SMS label.
 * SmsTextBeforeClickListener passes it to the text input dialog as the confirm callback.
 */
package app.listeners;

import bindings.ActivitySmsannouncerBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Callback that copies each string it receives into tvTextBeforeSMS. The argument must be a non-null
 * String.
 */
public final class SmsTextBeforeSetter extends Lambda implements Function1 {

    public final ActivitySmsannouncerBinding binding;

    public SmsTextBeforeSetter(ActivitySmsannouncerBinding binding) {
        // The 1 passed to Lambda is the arity of this function.
        super(1);
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object o) {
        String it = (String) o;
        // A null argument throws here, so setText only ever gets a real String.
        Intrinsics.checkNotNullParameter(it, "it");
        // An empty string is still copied in, so the label can end up blank.
        binding.tvTextBeforeSMS.setText(it);
        return Unit.INSTANCE;
    }
}

package app.listeners;

import databinding.ActivityCallAnnouncerBinding;

public final class DescriptionTextSetter extends dc.j_2 implements cc.l_2 {
    public final ActivityCallAnnouncerBinding binding;

    @Override
    public final Object h(Object obj) {
        String it = (String) obj;
        m3.a_2.i(it, "it");
        // Empty text is applied as-is and clears the description.
        this.binding.tvDescription.setText(it);
        return tb.j_2.a;
    }

    public DescriptionTextSetter(ActivityCallAnnouncerBinding binding) {
        super(1);
        this.binding = binding;
    }
}

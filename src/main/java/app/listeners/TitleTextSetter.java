package app.listeners;

import databinding.ActivityCallAnnouncerBinding;

public final class TitleTextSetter extends dc.j_2 implements cc.l_2 {
    public final ActivityCallAnnouncerBinding binding;

    @Override
    public final Object h(Object obj) {
        String it = (String) obj;
        m3.a_2.i(it, "it");
        // An empty string is ignored, so the title keeps its previous text.
        if (it.length() > 0) {
            this.binding.tvTitle.setText(it);
        }
        return tb.j_2.a;
    }

    public TitleTextSetter(ActivityCallAnnouncerBinding binding) {
        super(1);
        this.binding = binding;
    }
}

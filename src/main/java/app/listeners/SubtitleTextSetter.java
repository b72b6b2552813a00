package app.listeners;

import databinding.ActivityCallAnnouncerBinding;

public final class SubtitleTextSetter extends dc.j_2 implements cc.l_2 {
    public final ActivityCallAnnouncerBinding binding;

    @Override
    public final Object h(Object obj) {
        String it = (String) obj;
        m3.a_2.i(it, "it");
        // Unlike the title setter, an empty string is applied too and clears the subtitle.
        this.binding.tvSubtitle.setText(it);
        return tb.j_2.a;
    }

    public SubtitleTextSetter(ActivityCallAnnouncerBinding binding) {
        super(1);
        this.binding = binding;
    }
}

/*
 * Sizes cells in the themes grid: items that the activity's adapter reports as view type 0 take
 * two spans, and all other items take one.
 */
package app.listeners;

import androidx.recyclerview.widget.GridLayoutManager;

import com.seldarix.flashannouncer.ui.ThemesActivity;

public final class ThemesSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final ThemesActivity activity;

    public ThemesSpanSizeLookup(ThemesActivity themesActivity) {
        this.activity = themesActivity;
    }

    @Override
    public final int getSpanSize(int position) {
        ThemesActivity themesActivity = this.activity;
        // The adapter is read on every call, so it must be set on the activity before the grid
        // lays out.
        return themesActivity.getAdapter().getItemViewType(position) == 0 ? 2 : 1;
    }
}

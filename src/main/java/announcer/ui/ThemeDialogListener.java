/*
 * Runs as the theme dialog's result function. It walks the adapter's items once, sets each
 * selected flag by comparing iconRes with the given id, and redraws the grid.
 */
package announcer.ui;

import java.util.ArrayList;

import appsettings.AppPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import model.ThemeItem;

/**
 * Told the theme in force after the theme dialog closes: marks that theme, and only it, in the
 * grid.
 */
public final class ThemeDialogListener extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final AppPreferences appPreferences;
    public final int viewType;
    public final ThemesAdapter adapter;

    public ThemeDialogListener(AppPreferences appPreferences, int viewType, ThemesAdapter adapter) {
        super(1);
        this.appPreferences = appPreferences;
        this.viewType = viewType;
        this.adapter = adapter;
    }

    @Override
    public final Unit invoke(Integer theme) {
        // theme must be non-null, because unboxing it would throw.
        int themeRes = theme.intValue();
        ArrayList<ThemeItem> items = this.adapter.getItems();
        for (ThemeItem item : items) {
            // The null test comes first because comparing an Integer with an int unboxes it. For
            // example, given 7, a row with iconRes 7 is marked, and rows with 8 or null are
            // cleared.
            item.selected = item.iconRes != null && item.iconRes == themeRes;
        }
        // Redraws every row, since any of them may have changed.
        this.adapter.notifyDataSetChanged();
        return Unit.INSTANCE;
    }
}

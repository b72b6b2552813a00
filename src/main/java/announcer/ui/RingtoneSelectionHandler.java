/*
 * Handles a row's click by action code: 0 toggles which row is playing, 1 moves the selection to
 * this row, and 2 clears the selection. Every code, known or not, is then passed to the adapter's
 * onPlayClick together with the item.
 */
package announcer.ui;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import model.RingtoneItem;

import kotlin.Unit;

public final class RingtoneSelectionHandler extends Lambda implements Function2 {
    public final RingtoneAdapter adapter;
    public final int position;
    public RingtoneSelectionHandler(RingtoneAdapter adapter, int position) {
        // The 2 passed to Lambda is the arity, matching the two invoke arguments.
        super(2);

        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final Object invoke(Object itemObject, Object actionObject) {
        RingtoneItem item = (RingtoneItem) itemObject;
        int action = ((Number) actionObject).intValue();

        Intrinsics.checkNotNullParameter(item, "item");
        // Example: with row 2 playing, action 0 on row 5 clears row 2, marks row 5 and sets
        // playingIndex to 5. Action 0 on row 5 again stops it and sets playingIndex to -1.
        if (action == 0) {
            RingtoneAdapter adapter = this.adapter;
            int idx = this.position;

            if (adapter.playingIndex != idx) {
                if (adapter.playingIndex != -1) {
                    adapter.items.get(adapter.playingIndex).playing = false;

                    adapter.notifyItemChanged(adapter.playingIndex);
                }
                this.adapter.items.get(idx).playing = true;
                this.adapter.notifyItemChanged(idx);

                this.adapter.playingIndex = idx;
            } else {
                adapter.items.get(adapter.playingIndex).playing = false;
                adapter.notifyItemChanged(adapter.playingIndex);

                this.adapter.playingIndex = -1;
            }
        } else if (action == 1) {
            RingtoneAdapter adapter = this.adapter;
            int idx = this.position;

            // Selecting the row that is already selected changes nothing, so action 1 never
            // deselects.
            if (adapter.selectedIndex != idx) {
                if (adapter.selectedIndex != -1) {
                    adapter.items.get(adapter.selectedIndex).selected = false;

                    adapter.notifyItemChanged(adapter.selectedIndex);
                }
                this.adapter.items.get(idx).selected = true;
                this.adapter.notifyItemChanged(idx);

                this.adapter.selectedIndex = idx;
            }
        } else if (action == 2) {
            this.adapter.clearSelection();
        }
        this.adapter.onPlayClick.invoke(item, action);
        return Unit.INSTANCE;
    }
}

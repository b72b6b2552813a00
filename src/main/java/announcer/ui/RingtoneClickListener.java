/*
 * Click listener that forwards its RingtoneItem to a two-argument callback with action 2. When
 * that callback is a RingtoneSelectionHandler, the adapter's selection is cleared before the item
 * reaches onPlayClick.
 */
package announcer.ui;

import android.view.View;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import model.RingtoneItem;

public final class RingtoneClickListener implements View.OnClickListener {
    public final Function2 clickAction;
    public final RingtoneItem data;

    public RingtoneClickListener(Function2 onClick, RingtoneItem data) {
        this.clickAction = onClick;
        this.data = data;
    }

    @Override public final void onClick(View view) {
        Function2 function2 = clickAction;
        RingtoneItem ringtoneItem = data;

        Intrinsics.checkNotNullParameter(function2, "$clickAction");
        Intrinsics.checkNotNullParameter(ringtoneItem, "$data");
        function2.invoke(ringtoneItem, 2);
    }
}

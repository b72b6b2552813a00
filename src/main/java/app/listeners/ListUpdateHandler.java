/*
 * Takes a list, stores it as the activity's story list, then gives the same list object to the
 * activity's image adapter and refreshes it, so both share one list.
 */
package app.listeners;

import com.seldarix.flashannouncer.ui.FakeCallActivity;

import java.util.List;

import announcer.ui.CallerImageAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ListUpdateHandler extends Lambda implements Function1 {
    public final FakeCallActivity activity;

    public ListUpdateHandler(FakeCallActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1) {
        List it = (List)p1;
        FakeCallActivity activity = this.activity;
        activity.storyList = it;
        // Reading the Lazy creates the adapter if it does not exist yet.
        CallerImageAdapter adapter = (CallerImageAdapter)activity.adapter.getValue();
        adapter.items = it;
        adapter.refresh();
        return Unit.INSTANCE;
    }
}

/*
 * Takes a freshly loaded contact list and shows it on the announcer list screen. Each call stores
 * the list in the activity's contacts field, where ActionClickListener later counts it. It then
 * gives the recycler view a new vertical LinearLayoutManager and wraps the same list in a new
 * AnnouncerListAdapter. Every call rebuilds the adapter instead of updating the old one.
 */
package app.listeners;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seldarix.flashannouncer.ui.AnnouncerListSecond;

import java.util.List;

import announcer.ui.AnnouncerListAdapter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class AnnouncerListObserver extends Lambda implements Function1 {
    public final AnnouncerListSecond activity;

    public AnnouncerListObserver(AnnouncerListSecond activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        // Stored before the view work, so the contacts field already holds the new list even if a
        // later step throws.
        this.activity.contacts = list;
        RecyclerView recyclerView = this.activity.getBinding().recyclerAnnouncerList;
        final AnnouncerListSecond announcerListSecond = this.activity;
        recyclerView.setLayoutManager(new LinearLayoutManager(announcerListSecond));
        // A null list fails here, after contacts has already been set to null.
        Intrinsics.checkNotNullExpressionValue(list, "it");
        announcerListSecond.adapter = new AnnouncerListAdapter(announcerListSecond, list);
        RecyclerView adapterRecyclerView = this.activity.getBinding().recyclerAnnouncerList;
        AnnouncerListAdapter announcerListAdapter = announcerListSecond.adapter;
        // The field was assigned just above, so this path only guards the read of the activity's
        // adapter property.
        if (announcerListAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            announcerListAdapter = null;
        }
        adapterRecyclerView.setAdapter(announcerListAdapter);
        return Unit.INSTANCE;
    }
}

/*
 * RecyclerView adapter that shows each Contact's name and number in a card and opens a delete
 * confirmation when a row is long-pressed. onCreateViewHolder builds the binding from the inflated
 * layout. onBindViewHolder fills that binding from the list and attaches a new long-click listener
 * tied to that contact and the adapter's context.
 */
package announcer.ui;

import androidx.viewbinding.ViewBindings;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R;
import com.google.android.material.card.MaterialCardView;

import java.util.List;


import kotlin.jvm.internal.Intrinsics;

import bindings.ItemAnnouncerListBinding;

import entity.Contact;

public final class AnnouncerListAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * Stored as passed, not copied, so changes to the caller's list show up once the adapter is
     * notified.
     */
    public List<Contact> items;

    public AnnouncerListAdapter(Context context, List<Contact> list) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(list, "data");
        this.context = context;

        this.items = list;
    }

    @Override public final int getItemCount() {
        return items.size();
    }

    @Override public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Inflates without attaching, since RecyclerView adds the row view itself.
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_view_announcer_list, viewGroup, false);
        // id always holds the view being looked up, so the exception below names the first one
        // missing; for example, a missing name view reports nameAnnouncerListItemView.
        int id = R.id.nameAnnouncerListItemView;

        TextView nameView = (TextView) ViewBindings.findChildViewById(v, R.id.nameAnnouncerListItemView);
        if (nameView != null) {
            id = R.id.numberAnnouncerListItemView;

            TextView numberView = (TextView) ViewBindings.findChildViewById(v, R.id.numberAnnouncerListItemView);
            if (numberView != null) {
                // The layout root must be a MaterialCardView, or this cast throws.
                return new AnnouncerViewHolder(new ItemAnnouncerListBinding((MaterialCardView) v, nameView, numberView));
            }
        }
        String missingId = v.getResources().getResourceName(id);

        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        AnnouncerViewHolder holder = (AnnouncerViewHolder) viewHolder;
        Contact data = items.get(position);

        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(data, "data");

        holder.binding.name.setText(data.contactName);
        holder.binding.number.setText(data.contactNumber);
        // A new listener is set on every bind, because a recycled row must point at the contact it
        // now shows, not the one bound before.
        holder.itemView.setOnLongClickListener(new AnnouncerLongClickListener(data, context));
    }

    public static final class AnnouncerViewHolder extends RecyclerView.ViewHolder {
        public final ItemAnnouncerListBinding binding;

        public AnnouncerViewHolder(ItemAnnouncerListBinding binding) {
            super(binding.root);

            this.binding = binding;
        }
    }

}

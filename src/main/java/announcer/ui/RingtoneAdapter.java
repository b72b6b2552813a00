/*
 * RecyclerView adapter for a ringtone list in which each row can be marked as playing and as
 * selected. Rows draw from their RingtoneItem's playing and selected flags. playingIndex and
 * selectedIndex remember which row holds each flag, so only one row has it at a time. Clicks go
 * through a RingtoneSelectionHandler made on each bind, which updates the flags and indices,
 * notifies the changed rows and then calls onPlayClick.
 */
package announcer.ui;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import kotlin.jvm.functions.Function2;

import com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R;
import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import bindings.ItemRingtoneBinding;

import model.RingtoneItem;

import kotlin.Unit;

public final class RingtoneAdapter extends RecyclerView.Adapter {
    public final ArrayList<RingtoneItem> items;
    public final Function2<RingtoneItem, Integer, Unit> onPlayClick;
    /**
     * Index of the row whose playing flag is set, or -1 when none; RingtoneSelectionHandler keeps
     * it in step with that flag.
     */
    public int playingIndex;
    /**
     * Index of the selected row, or -1 when none; clearSelection and the handler keep it in step
     * with the selected flag.
     */
    public int selectedIndex;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RingtoneViewHolder ringtoneViewHolder = (RingtoneViewHolder) holder;
        // Uses the holder's current adapter position rather than the position argument, and the
        // handler is bound to that index.
        int currentPosition = ringtoneViewHolder.getBindingAdapterPosition();

        RingtoneItem data = items.get(currentPosition);
        Intrinsics.checkNotNullExpressionValue(data, "list[currentPosition]");
        RingtoneSelectionHandler handler = new RingtoneSelectionHandler(this, currentPosition);

        ItemRingtoneBinding itemBinding = ringtoneViewHolder.binding;

        itemBinding.tvRingtoneName.setText(data.title); // Ringtone Name

        // The tick follows playing. The play, pause and background views follow selected, so a
        // selected row shows pause in place of play.
        itemBinding.tickImageRingtones.setVisibility(data.playing ? View.VISIBLE : View.GONE); // playing tick mark

        if (data.playing) {
            itemBinding.tickImageRingtones.setVisibility(View.VISIBLE);
        } else {
            itemBinding.tickImageRingtones.setVisibility(View.GONE);
        }
        itemBinding.playRingtone.setVisibility(data.selected ? View.GONE : View.VISIBLE);
        itemBinding.pauseRingtone.setVisibility(data.selected ? View.VISIBLE : View.GONE);
        itemBinding.musicBackground.setVisibility(data.selected ? View.VISIBLE : View.GONE);
        // Item clicks and pause clicks reach the handler with actions 0 and 2, through
        // DialogClickListener and RingtoneClickListener.
        itemBinding.playRingtone.setOnClickListener(new TextDialogOpenListener(handler, data, 0));
        itemBinding.pauseRingtone.setOnClickListener(new RingtoneClickListener(handler, data));
        ringtoneViewHolder.itemView.setOnClickListener(new DialogClickListener(handler, data, 0));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_ringtones, parent, false);
        // id tracks the view being looked up, so the exception names the first missing one; views
        // are checked in the order background, pause, play, tick, name.
        int id = R.id.musicBackground;
        ImageView musicBackground = (ImageView) ViewBindings.findChildViewById(view, R.id.musicBackground);
        if (musicBackground != null) {
            id = R.id.pauseRingtone;
            ImageView pauseRingtone = (ImageView) ViewBindings.findChildViewById(view, R.id.pauseRingtone);
            if (pauseRingtone != null) {
                id = R.id.playRingtone;
                ImageView playRingtone = (ImageView) ViewBindings.findChildViewById(view, R.id.playRingtone);
                if (playRingtone != null) {
                    id = R.id.tickImageRingtones;
                    ImageView tickImageRingtones = (ImageView) ViewBindings.findChildViewById(view, R.id.tickImageRingtones);
                    if (tickImageRingtones != null) {
                        id = R.id.tvRingtoneName;
                        TextView tvRingtoneName = (TextView) ViewBindings.findChildViewById(view, R.id.tvRingtoneName);
                        if (tvRingtoneName != null) {
                            ItemRingtoneBinding binding = new ItemRingtoneBinding((MaterialCardView) view, musicBackground, pauseRingtone, playRingtone, tickImageRingtones, tvRingtoneName);
                            return new RingtoneViewHolder(binding);
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Clears the selected flag and notifies that row before resetting the index, since the notify
     * uses the old index; with no selection it does nothing.
     */
    public final void clearSelection() {
        int selected = selectedIndex;

        if (selected != -1) {
            items.get(selected).selected = false;

            notifyItemChanged(selectedIndex);
            selectedIndex = -1;
        }
    }

    public RingtoneAdapter(ArrayList<RingtoneItem> list, Function2<? super RingtoneItem, ? super Integer, Unit> onPlayClick) {
        super();
        Intrinsics.checkNotNullParameter(list, "list");
        this.items = list;
        // Both indices start at -1, meaning no row is tracked as playing or selected.
        this.onPlayClick = (Function2<RingtoneItem, Integer, Unit>) onPlayClick;
        playingIndex = -1;
        selectedIndex = -1;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    public static final class RingtoneViewHolder extends RecyclerView.ViewHolder {
        public final ItemRingtoneBinding binding;

        public RingtoneViewHolder(ItemRingtoneBinding binding) {
            super(binding.root);

            this.binding = binding;
        }
    }

}

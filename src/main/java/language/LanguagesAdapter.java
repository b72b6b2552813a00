/*
 * Shows the languages held in an AsyncListDiffer as rows and tracks one selected position, drawn
 * as the only checked radio button. A row tap moves selectedPosition, redraws the old and new rows
 * through notifyItemChanged, and reports both rows to onLanguageSelected when a callback is set.
 * The list arrives from outside through differ, and the selection is kept by position, not by
 * language code.
 */
package language;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R;
import com.haipq.android.flagkit.FlagImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * The language list: flag, name and a mark on the one row tapped last. A tap reports the row
 * left (false) and the row tapped (true) to onLanguageSelected.
 */
public final class LanguagesAdapter extends RecyclerView.Adapter<LanguagesAdapter.LanguageViewHolder> {
    public final Context context;
    public Function2<? super Boolean, ? super LanguageModel, Unit> onLanguageSelected;
    /**
     * Rows count as the same item when their language codes match, and as the same content only
     * when all three fields match, so a renamed language is redrawn in place rather than removed
     * and added again.
     */
    public final AsyncListDiffer<LanguageModel> differ = new AsyncListDiffer<>(this, new DiffUtil.ItemCallback<LanguageModel>() {
        @Override
        public boolean areItemsTheSame(LanguageModel oldItem, LanguageModel newItem) {
            return Intrinsics.areEqual(oldItem.language, newItem.language);
        }

        @Override
        public boolean areContentsTheSame(LanguageModel oldItem, LanguageModel newItem) {
            return oldItem.equals(newItem);
        }
    });
    /**
     * -1 means nothing is selected, so no radio is checked before the first tap.
     */
    public int selectedPosition = -1;

    public LanguagesAdapter(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public final int getItemCount() {
        return this.differ.getCurrentList().size();
    }

    @Override
    public final LanguageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new LanguageViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_language, parent, false));
    }

    @Override
    public final void onBindViewHolder(final LanguageViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        final LanguageModel model = this.differ.getCurrentList().get(position);
        holder.flag.setCountryCode(model.flag);
        holder.name.setText(model.name);
        // Recycled views keep the checked state of the row they showed before, so every bind sets
        // it explicitly.
        holder.radio.setChecked(position == this.selectedPosition);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int previous = LanguagesAdapter.this.selectedPosition;
                // The position is read at tap time because the bound position can be stale after
                // list changes; NO_POSITION means the row is leaving, and a tap on the row already
                // selected does nothing, so the callback never fires twice for it.
                int current = holder.getBindingAdapterPosition();
                if (current == RecyclerView.NO_POSITION || current == previous) {
                    return;
                }
                LanguagesAdapter.this.selectedPosition = current;
                Function2<? super Boolean, ? super LanguageModel, Unit> listener = LanguagesAdapter.this.onLanguageSelected;
                // Example: with row 2 selected, a tap on row 4 sets selectedPosition to 4, rebinds
                // row 2 and reports (false, language at 2), then rebinds row 4 and reports (true,
                // language at 4). On the first tap previous is -1, so only the true call is made.
                if (previous != -1) {
                    notifyItemChanged(previous);
                    if (listener != null) {
                        listener.invoke(false, LanguagesAdapter.this.differ.getCurrentList().get(previous));
                    }
                }
                notifyItemChanged(current);
                if (listener != null) {
                    listener.invoke(true, LanguagesAdapter.this.differ.getCurrentList().get(current));
                }
            }
        });
    }

    public static final class LanguageViewHolder extends RecyclerView.ViewHolder {
        public final FlagImageView flag;
        public final TextView name;
        public final RadioButton radio;

        public LanguageViewHolder(View view) {
            super(view);
            this.flag = view.findViewById(R.id.languageFlag);
            this.name = view.findViewById(R.id.languageName);
            this.radio = view.findViewById(R.id.languageRadio);
        }
    }
}

/*
 * Shows the fake caller's stored photos as cards, loading each from its path with Glide. Binding
 * compares each path with the stored SelectedProfile to frame the photo in use. A tap stores the
 * tapped path, loads it into the call screen's profile icon and rebinds all rows so the frame
 * moves. A long press hands the item and activity to ImageLongClickListener.
 */
package announcer.ui;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R;
import com.google.android.material.card.MaterialCardView;
import com.seldarix.flashannouncer.ui.FakeCallActivity;

import java.util.ArrayList;
import java.util.List;

import entity.ImageItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The fake caller's stored photos. A tap makes a photo the caller's picture (SelectedProfile), a
 * long press offers to remove it; the photo in use is framed.
 */
public final class CallerImageAdapter extends RecyclerView.Adapter<CallerImageAdapter.ImageViewHolder> {
    public final FakeCallActivity activity;
    /**
     * Public and replaceable, and the adapter keeps no copy, so call refresh after changing it.
     */
    public List<ImageItem> items = new ArrayList<>();

    public CallerImageAdapter(FakeCallActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
    }

    public final void refresh() {
        // Rebinds every row, which is needed because a new selection changes the frame on two
        // rows, the old one and the new one.
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new ImageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_story, parent, false));
    }

    @Override
    public final void onBindViewHolder(ImageViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        ImageItem data = this.items.get(position);
        Glide.with(this.activity).load(Uri.parse(data.imagePath)).into(holder.image);
        // Matching is by exact path string, so only the photo whose imagePath equals the stored
        // value is framed; areEqual also accepts null on either side.
        boolean inUse = Intrinsics.areEqual(data.imagePath, this.activity.getAppPreferences().getSelectedProfile());
        holder.card.setStrokeColor(this.activity.getResources().getColor(R.color.primaryColor, null));
        // Width is in pixels: 3 dp times density, rounded. At density 2.75 that is round(8.25) = 8
        // px; 0 hides the frame while the colour stays set.
        holder.card.setStrokeWidth(inUse ? Math.round(3 * this.activity.getResources().getDisplayMetrics().density) : 0);
        // The lambda casts its argument to ImageItem. It stores that path as SelectedProfile,
        // shows it on the call screen and refreshes so the frame follows.
        holder.itemView.setOnClickListener(new DialogOpenListener(new Function1() {
            @Override
            public Object invoke(Object p) {
                ImageItem item = (ImageItem) p;
                FakeCallActivity fakeCallActivity = CallerImageAdapter.this.activity;
                fakeCallActivity.getAppPreferences().setSelectedProfile(item.imagePath);
                Glide.with(fakeCallActivity).load(Uri.parse(item.imagePath)).into(fakeCallActivity.getBinding().ivFakeCallProfileIcon);
                CallerImageAdapter.this.refresh();
                return Unit.INSTANCE;
            }
        }, data, 0));
        holder.itemView.setOnLongClickListener(new ImageLongClickListener(data, this.activity));
    }

    public static final class ImageViewHolder extends RecyclerView.ViewHolder {
        public final MaterialCardView card;
        public final ImageView image;

        /**
         * The item layout's root must be a MaterialCardView, since the view is cast to it
         * directly.
         */
        public ImageViewHolder(View view) {
            super(view);
            this.card = (MaterialCardView) view;
            this.image = view.findViewById(R.id.storyImage);
        }
    }
}

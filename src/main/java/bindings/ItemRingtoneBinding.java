/*
 * Holder for one ringtone list row, keeping the card root, four images and the name text as passed
 * in. The binding sets no visibility or content itself. The adapter changes these views through
 * the fields.
 */
package bindings;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.card.MaterialCardView;

/**
 * Binding of item_view_ringtones. RingtoneAdapter looks the views up and builds it.
 */
public final class ItemRingtoneBinding implements ViewBinding {
    public final MaterialCardView root;
    public final ImageView musicBackground;
    public final ImageView pauseRingtone;
    public final ImageView playRingtone;
    public final ImageView tickImageRingtones;
    public final TextView tvRingtoneName;

    /**
     * The four ImageView parameters are positional and alike in type, so a swap compiles but binds
     * the wrong image.
     */
    public ItemRingtoneBinding(MaterialCardView root, ImageView musicBackground, ImageView pauseRingtone, ImageView playRingtone, ImageView tickImageRingtones, TextView tvRingtoneName) {
        this.root = root;
        this.musicBackground = musicBackground;
        this.pauseRingtone = pauseRingtone;
        this.playRingtone = playRingtone;
        this.tickImageRingtones = tickImageRingtones;
        this.tvRingtoneName = tvRingtoneName;
    }

    @Override
    public final MaterialCardView getRoot() {
        return this.root;
    }
}

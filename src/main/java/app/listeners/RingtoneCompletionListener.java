/*
 * Reacts to a ringtone clip that plays to its end by telling the RingtoneAdapter of
 * RingtoneActivity to clear its selection.
 */
package app.listeners;

import android.media.MediaPlayer;

import com.seldarix.flashannouncer.ui.RingtoneActivity;

import announcer.ui.RingtoneAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class RingtoneCompletionListener implements MediaPlayer.OnCompletionListener {
    public final RingtoneActivity activity;

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        RingtoneActivity ringtoneActivity = this.activity;
        Intrinsics.checkNotNullParameter(ringtoneActivity, "this$0");
        RingtoneAdapter ringtoneAdapter = ringtoneActivity.ringtoneAdapter;
        // The adapter field starts unset. If playback ends before the field is assigned, a Kotlin
        // uninitialized-property exception is thrown instead.
        if (ringtoneAdapter != null) {
            ringtoneAdapter.clearSelection();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("ringtoneAdapter");
            throw null;
        }
    }

    public RingtoneCompletionListener(RingtoneActivity ringtoneActivity) {
        this.activity = ringtoneActivity;
    }
}

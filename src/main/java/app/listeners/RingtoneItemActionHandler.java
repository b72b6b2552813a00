/*
 * Handles actions on items in the ringtone list of RingtoneActivity, as a two-argument Kotlin
 * function that takes a RingtoneItem and an action code and returns Unit. It works on state held
 * by the activity: selectedRingtone and the selection panel for selecting, and the mediaPlayer
 * field for playback, which play replaces and stop halts in place. A failure inside any branch is
 * logged under the Ringtone tag and shown to the user as a generic toast rather than thrown.
 */
package app.listeners;

import android.media.MediaPlayer;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import androidx.core.content.FileProvider;

import com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R;
import com.seldarix.flashannouncer.ui.RingtoneActivity;

import java.io.File;
import java.util.Objects;

import app.util.HelperFunctions;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import model.RingtoneItem;

public final class RingtoneItemActionHandler extends Lambda implements Function2 {
    public final RingtoneActivity activity;

    // Actions: 0 selects the item, 1 plays it, 2 stops playback.
    @Override
    public final Object invoke(Object itemObject, Object actionObject) {
        String message;
        RingtoneItem item = (RingtoneItem) itemObject;
        // The action code arrives boxed as a Number, and intValue reads it whatever numeric type
        // it is.
        int action = ((Number) actionObject).intValue();
        Intrinsics.checkNotNullParameter(item, "item");
        RingtoneActivity ringtoneActivity = this.activity;
        Objects.requireNonNull(ringtoneActivity);
        if (action != 0) {
            String tag = "Ringtone";
            if (action != 1) {
                // Any code other than 0, 1 or 2 returns here with no effect.
                if (action != 2) {
                    return Unit.INSTANCE;
                }
                try {
                    MediaPlayer mediaPlayer = ringtoneActivity.mediaPlayer;
                    // Stop acts only on a player that is playing, and it does not release it. The
                    // field keeps the stopped instance, and the next play releases it.
                    if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                        MediaPlayer current = ringtoneActivity.mediaPlayer;
                        if (current != null) {
                            current.stop();
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mediaPlayer");
                            throw null;
                        }
                    }
                } catch (Exception e) {
                    Log.e(tag, "pause error:: " + e.getMessage(), e);
                    String string = ringtoneActivity.getString(R.string.something_went_wrong);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.something_went_wrong)");
                    HelperFunctions.showToast(ringtoneActivity, string);
                }
            } else {
                try {
                    MediaPlayer current = ringtoneActivity.mediaPlayer;
                    // A player that is still playing is stopped and released before the new clip
                    // is set up.
                    if (current != null && current.isPlaying()) {
                        MediaPlayer toStop = ringtoneActivity.mediaPlayer;
                        if (toStop != null) {
                            toStop.stop();
                            MediaPlayer toRelease = ringtoneActivity.mediaPlayer;
                            if (toRelease != null) {
                                toRelease.release();
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("mediaPlayer");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mediaPlayer");
                            throw null;
                        }
                    }
                    String songPath = item.songPath;
                    // A null or empty path skips playback and falls through to the log and toast
                    // below with this message.
                    if (songPath == null || songPath.length() == 0) {
                        message = "songPath is null or empty";
                    } else {
                        Uri uri = Uri.parse(item.songPath);
                        if (uri != null) {
                            // A player that finished or was stopped is released too before it is replaced.
                            if (ringtoneActivity.mediaPlayer != null) {
                                ringtoneActivity.mediaPlayer.release();
                            }
                            ringtoneActivity.mediaPlayer = new MediaPlayer();
                            // FileProvider.getUriForFile needs this authority, the package name
                            // plus .provider, to match a provider set up for the app that covers
                            // the file. If it does not, the call throws and the catch below shows
                            // the toast.
                            String authority = ringtoneActivity.getApplicationContext().getPackageName() + ".provider";
                            // The parsed URI's string form is used directly as a file path, so
                            // songPath is treated as a plain file system path.
                            File file = new File(uri.toString());
                            // MediaPlayer.create returns null when the source cannot be prepared.
                            // The check that follows then throws, and the catch turns that into
                            // the toast.
                            MediaPlayer createdPlayer = MediaPlayer.create(ringtoneActivity, FileProvider.getUriForFile(ringtoneActivity, authority, file));
                            Intrinsics.checkNotNullExpressionValue(createdPlayer, "create(this@RingtoneActivity, uri)");
                            // The empty player made a few lines above is released before the
                            // created player takes its place in the field.
                            ringtoneActivity.mediaPlayer.release();
                            ringtoneActivity.mediaPlayer = createdPlayer;
                            createdPlayer.start();
                            MediaPlayer started = ringtoneActivity.mediaPlayer;
                            if (started != null) {
                                // When this clip ends on its own, the listener clears the
                                // adapter's selection.
                                started.setOnCompletionListener(new RingtoneCompletionListener(ringtoneActivity));
                                return Unit.INSTANCE;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("mediaPlayer");
                                throw null;
                            }
                        }
                        // This point is reached only when Uri.parse returned null.
                        message = "Uri parsing failed for songPath: " + item.songPath;
                    }
                    Log.e(tag, message);
                    String string = ringtoneActivity.getString(R.string.something_went_wrong);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.something_went_wrong)");
                    HelperFunctions.showToast(ringtoneActivity, string);
                } catch (Exception e) {
                    Log.e(tag, "play error:: " + e.getMessage(), e);
                    String string = ringtoneActivity.getString(R.string.something_went_wrong);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.something_went_wrong)");
                    HelperFunctions.showToast(ringtoneActivity, string);
                }
            }
        } else {
            try {
                // Selection mirrors item.playing (the tick the row tap toggles): a ticked item is
                // kept and the panel shown, while an unticked one clears the field and hides the panel.
                ringtoneActivity.selectedRingtone = item.playing ? item : null;
                ringtoneActivity.getBinding().selectionPanel.setVisibility(!item.playing ? View.GONE : View.VISIBLE);
            } catch (Exception e) {
                Log.e("Ringtone", "select error:: " + e.getMessage(), e);
                String string = ringtoneActivity.getString(R.string.something_went_wrong);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.something_went_wrong)");
                HelperFunctions.showToast(ringtoneActivity, string);
            }
        }
        return Unit.INSTANCE;
    }

    public RingtoneItemActionHandler(RingtoneActivity ringtoneActivity) {
        // Arity 2 tells the Kotlin Lambda base class that this is a two-argument function, which
        // matches Function2.
        super(2);
        this.activity = ringtoneActivity;
    }
}

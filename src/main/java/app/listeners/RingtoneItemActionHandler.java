package app.listeners;

import android.media.MediaPlayer;
import android.net.Uri;
import android.util.Log;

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
    public final Object invoke(Object obj, Object obj1) {
        String str;
        RingtoneItem item = (RingtoneItem) obj;
        int intValue = ((Number) obj1).intValue();
        Intrinsics.checkNotNullParameter(item, "item");
        RingtoneActivity ringtoneActivity = this.activity;
        int i = RingtoneActivity.INITIAL_STATE;
        Objects.requireNonNull(ringtoneActivity);
        // Any action value other than 0, 1 or 2 does nothing.
        if (intValue != 0) {
            String str2 = "Ringtone";
            if (intValue != 1) {
                if (intValue != 2) {
                    return Unit.INSTANCE;
                }
                try {
                    MediaPlayer mediaPlayer = ringtoneActivity.mediaPlayer;
                    // The player is only stopped when it is playing. It is not released here, so a
                    // later play can still find it.
                    if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                        MediaPlayer mediaPlayer2 = ringtoneActivity.mediaPlayer;
                        if (mediaPlayer2 != null) {
                            mediaPlayer2.stop();
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mediaPlayer");
                            throw null;
                        }
                    }
                } catch (Exception e) {
                    // Errors are logged and shown as a toast; the exception does not propagate.
                    Log.e(str2, "pause error:: " + e.getMessage(), e);
                    String string = ringtoneActivity.getString(R.string.something_went_wrong);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.something_went_wrong)");
                    HelperFunctions.showToast(ringtoneActivity, string);
                }
            } else {
                try {
                    MediaPlayer mediaPlayer3 = ringtoneActivity.mediaPlayer;
                    // A player that is still playing is stopped and released before a new one
                    // replaces it.
                    if (mediaPlayer3 != null && mediaPlayer3.isPlaying()) {
                        MediaPlayer mediaPlayer4 = ringtoneActivity.mediaPlayer;
                        if (mediaPlayer4 != null) {
                            mediaPlayer4.stop();
                            MediaPlayer mediaPlayer5 = ringtoneActivity.mediaPlayer;
                            if (mediaPlayer5 != null) {
                                mediaPlayer5.release();
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("mediaPlayer");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mediaPlayer");
                            throw null;
                        }
                    }
                    String str3 = item.songPath;
                    // A null or empty path logs and shows a toast, and nothing plays.
                    if (str3 == null || str3.length() == 0) {
                        str = "songPath is null or empty";
                    } else {
                        Uri parse = Uri.parse(item.songPath);
                        if (parse != null) {
                            // A player that finished or was stopped is released too before it is replaced.
                            if (ringtoneActivity.mediaPlayer != null) {
                                ringtoneActivity.mediaPlayer.release();
                            }
                            ringtoneActivity.mediaPlayer = new MediaPlayer();
                            // The FileProvider authority is the package name plus ".provider".
                            String stringBuilder = ringtoneActivity.getApplicationContext().getPackageName() + ".provider";
                            // songPath is used as a plain file path. For example, "/storage/a.mp3"
                            // becomes that File.
                            File file = new File(parse.toString());
                            MediaPlayer createdPlayer = MediaPlayer.create(ringtoneActivity, FileProvider.getUriForFile(ringtoneActivity, stringBuilder, file));
                            // MediaPlayer.create returns null when the source cannot be prepared.
                            Intrinsics.checkNotNullExpressionValue(createdPlayer, "create(this@RingtoneActivity, uri)");
                            ringtoneActivity.mediaPlayer.release();
                            ringtoneActivity.mediaPlayer = createdPlayer;
                            createdPlayer.start();
                            MediaPlayer mediaPlayer7 = ringtoneActivity.mediaPlayer;
                            if (mediaPlayer7 != null) {
                                // When the clip ends, the list selection is cleared through
                                // RingtoneCompletionListener.
                                mediaPlayer7.setOnCompletionListener(new RingtoneCompletionListener(ringtoneActivity));
                                return Unit.INSTANCE;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("mediaPlayer");
                                throw null;
                            }
                        }
                        str = "Uri parsing failed for songPath: " + item.songPath;
                    }
                    Log.e(str2, str);
                    String string = ringtoneActivity.getString(R.string.something_went_wrong);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.something_went_wrong)");
                    HelperFunctions.showToast(ringtoneActivity, string);
                } catch (Exception e2) {
                    Log.e(str2, "play error:: " + e2.getMessage(), e2);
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
                ringtoneActivity.getBinding().selectionPanel.setVisibility(!item.playing ? 8 : 0);
            } catch (Exception e3) {
                Log.e("Ringtone", "select error:: " + e3.getMessage(), e3);
                String string = ringtoneActivity.getString(R.string.something_went_wrong);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.something_went_wrong)");
                HelperFunctions.showToast(ringtoneActivity, string);
            }
        }
        return Unit.INSTANCE;
    }

    public RingtoneItemActionHandler(RingtoneActivity ringtoneActivity) {
        super(2);
        this.activity = ringtoneActivity;
    }
}

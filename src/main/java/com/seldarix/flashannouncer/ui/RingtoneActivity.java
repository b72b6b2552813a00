/*
 * Fills a list from the media store's audio table and hands each row to RingtoneAdapter with a
 * RingtoneItemActionHandler. The handler gets the activity, whose public fields hold the selected
 * row and the player. Apply writes the chosen title and file path to AppPreferences and closes the
 * screen, and destroying the screen releases any player.
 */
package com.seldarix.flashannouncer.ui;

import android.database.Cursor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;

import java.io.File;
import java.util.ArrayList;

import announcer.ui.RingtoneAdapter;

import app.listeners.NavigationClickListener;
import app.listeners.RingtoneItemActionHandler;

import appsettings.AppPreferences;

import base.BaseActivity;

import databinding.ActivityRingtoneBinding;

import model.RingtoneItem;

/**
 * Lists the audio files of the device. A row can be played, stopped and selected
 * (RingtoneItemActionHandler); applying the selection stores it as the fake call ringtone.
 */
public final class RingtoneActivity extends BaseActivity {
    public ActivityRingtoneBinding binding;
    public MediaPlayer mediaPlayer;
    public RingtoneItem selectedRingtone;
    public RingtoneAdapter ringtoneAdapter;

    public final ActivityRingtoneBinding getBinding() {
        return this.binding;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = ActivityRingtoneBinding.inflate(getLayoutInflater());
        setContentView(this.binding.root);
        ArrayList<RingtoneItem> list = new ArrayList<>();
        // Title and file path of every audio file in the media store
        try {
            // Columns are requested as title then path, so index 0 is the title and index 1 the
            // path, and rows come sorted by title.
            Cursor cursor = getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.Audio.Media.TITLE, MediaStore.Audio.Media.DATA}, null, null, MediaStore.Audio.Media.TITLE);
            // A null cursor leaves the list empty, and the screen shows no rows.
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    list.add(new RingtoneItem(cursor.getString(0), cursor.getString(1)));
                }
                cursor.close();
            }
        } catch (Exception e) {
            // On a failure the rows read so far stay in the list, and the screen still opens.
            Log.e("Ringtone", "list error:: " + e.getMessage(), e);
        }
        this.ringtoneAdapter = new RingtoneAdapter(list, new RingtoneItemActionHandler(this));
        this.binding.recyclerRingtones.setAdapter(this.ringtoneAdapter);
        this.binding.backIcon.setOnClickListener(new NavigationClickListener(this, 1));
        this.binding.applyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                RingtoneItem item = RingtoneActivity.this.selectedRingtone;
                // Without a selection the button does nothing, and the screen stays open.
                if (item == null) {
                    return;
                }
                // The name is shown by the text ringtone page, the file is played by the fake call
                AppPreferences prefs = RingtoneActivity.this.getAppPreferences();
                prefs.editor.putString("RingtoneName", item.title);
                prefs.editor.putString("CallsRingtone", Uri.fromFile(new File(item.songPath)).toString());
                prefs.editor.apply();
                prefs.editor.commit();
                RingtoneActivity.this.finish();
            }
        });
    }

    @Override
    public final void onDestroy() {
        // Releasing frees the player's native resources and stops playback when the screen goes
        // away. Setting the field to null keeps a later check from using a released player.
        if (this.mediaPlayer != null) {
            this.mediaPlayer.release();
            this.mediaPlayer = null;
        }
        super.onDestroy();
    }
}

/*
 * Inflates the text-to-speech ringtone page and binds its nine required children in one step.
 * inflate parses the layout detached, then bind looks up each view by ID in field order. The first
 * one missing ends the lookup, and the ID still held in the shared local names it in the thrown
 * NullPointerException. The root is cast to ConstraintLayout and the binding built only after all
 * nine are found, so a caller never sees a partly filled binding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Binding of text_ringtone, the text-to-speech ringtone page, inflated by TextRingtoneFragment.
 */
public final class TextRingtoneBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final MaterialCardView cvSelectRingtone;
    public final EditText edTextToSpeech;
    public final TextView playButtonRingtone;
    public final TextView saveButtonRingtone;
    public final SeekBar seekBarPitch;
    public final SeekBar seekBarSpeed;
    public final SwitchCompat switchTextRingtone;
    public final TextView tvRingToneName;
    public final TextView txtTextRingtone;

    /**
     * Private, and bind is its only caller, so every instance has all nine views non-null.
     */
    private TextRingtoneBinding(ConstraintLayout root, MaterialCardView cvSelectRingtone, EditText edTextToSpeech, TextView playButtonRingtone, TextView saveButtonRingtone, SeekBar seekBarPitch, SeekBar seekBarSpeed, SwitchCompat switchTextRingtone, TextView tvRingToneName, TextView txtTextRingtone) {
        this.root = root;
        this.cvSelectRingtone = cvSelectRingtone;
        this.edTextToSpeech = edTextToSpeech;
        this.playButtonRingtone = playButtonRingtone;
        this.saveButtonRingtone = saveButtonRingtone;
        this.seekBarPitch = seekBarPitch;
        this.seekBarSpeed = seekBarSpeed;
        this.switchTextRingtone = switchTextRingtone;
        this.tvRingToneName = tvRingToneName;
        this.txtTextRingtone = txtTextRingtone;
    }

    @Override
    public final ConstraintLayout getRoot() {
        return this.root;
    }

    public static TextRingtoneBinding inflate(LayoutInflater inflater) {
        // A null parent gives the root no layout params from a parent; whoever hosts the root
        // supplies them when it is added.
        View view = inflater.inflate(R.layout.text_ringtone, null, false);
        return bind(view);
    }

    /**
     * Looks up every view by ID. A missing view throws NullPointerException naming it.
     */
    private static TextRingtoneBinding bind(View view) {
        // id starts at the first view and is reassigned before each lookup, never after, so a
        // break leaves it at the failing view. For example, a layout without seekBarSpeed reaches
        // the throw with id equal to R.id.seekBarSpeed, and the message ends with that resource
        // name.
        int id = R.id.cvSelectRingtone;
        bindViews:
        {
            MaterialCardView cvSelectRingtone = (MaterialCardView) ViewBindings.findChildViewById(view, id);
            if (cvSelectRingtone == null) {
                break bindViews;
            }
            id = R.id.edTextToSpeech;
            EditText edTextToSpeech = (EditText) ViewBindings.findChildViewById(view, id);
            if (edTextToSpeech == null) {
                break bindViews;
            }
            id = R.id.playButtonRingtone;
            TextView playButtonRingtone = (TextView) ViewBindings.findChildViewById(view, id);
            if (playButtonRingtone == null) {
                break bindViews;
            }
            id = R.id.saveButtonRingtone;
            TextView saveButtonRingtone = (TextView) ViewBindings.findChildViewById(view, id);
            if (saveButtonRingtone == null) {
                break bindViews;
            }
            id = R.id.seekBarPitch;
            SeekBar seekBarPitch = (SeekBar) ViewBindings.findChildViewById(view, id);
            if (seekBarPitch == null) {
                break bindViews;
            }
            id = R.id.seekBarSpeed;
            SeekBar seekBarSpeed = (SeekBar) ViewBindings.findChildViewById(view, id);
            if (seekBarSpeed == null) {
                break bindViews;
            }
            id = R.id.switchTextRingtone;
            // A different widget type under this ID fails here with ClassCastException, not with
            // the missing-view exception.
            SwitchCompat switchTextRingtone = (SwitchCompat) ViewBindings.findChildViewById(view, id);
            if (switchTextRingtone == null) {
                break bindViews;
            }
            id = R.id.tvRingToneName;
            TextView tvRingToneName = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvRingToneName == null) {
                break bindViews;
            }
            id = R.id.txtTextRingtone;
            TextView txtTextRingtone = (TextView) ViewBindings.findChildViewById(view, id);
            if (txtTextRingtone == null) {
                break bindViews;
            }
            // Reached only when every lookup found a view. The cast assumes the layout's top
            // element is a ConstraintLayout and throws ClassCastException otherwise.
            return new TextRingtoneBinding((ConstraintLayout) view, cvSelectRingtone, edTextToSpeech, playButtonRingtone, saveButtonRingtone, seekBarPitch, seekBarSpeed, switchTextRingtone, tvRingToneName, txtTextRingtone);
        }
        // getResourceName returns the full package:type/name form, so the message shows exactly
        // which layout ID was absent.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

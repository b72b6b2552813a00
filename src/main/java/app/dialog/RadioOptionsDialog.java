/*
 * Shows a non-cancelable dialog with a title and five radio buttons, whose labels and pre-checked
 * button depend on the int mode given to the constructor. Modes 3 and 4 both offer one to four
 * times or continuously, seeded from the announcer and SMS repetition counts. Mode 7 offers five
 * flash rhythms seeded from the stored flash type, and mode 8 offers three call-list choices
 * seeded from the stored list log. The views come from a lazily built RadioDialogBinding:
 * onCreateView returns its root, and onViewCreated fills it in and then attaches the cancel and
 * okay listeners, each built with this dialog.
 */
package app.dialog;

import androidx.viewbinding.ViewBindings;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;


import app.dispatch.DispatchClickListener;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import base.BaseDialogFragment;

import kotlin.jvm.internal.Intrinsics;

import bindings.RadioDialogBinding;

import clicks.RadioCancelListener;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

public final class RadioOptionsDialog extends BaseDialogFragment {
    /**
     * Lazy holder for the RadioDialogBinding; the view tree is built on the first getValue and
     * that same instance is returned on every later call.
     */
    public final Lazy binding;
    /**
     * Selects which setting the dialog edits; onViewCreated recognises 3, 4, 7 and 8, and for any
     * other value it leaves the layout's own texts with no preset check.
     */
    public final int mode;
    /**
     * Caller's String callback, set by the constructor and public and mutable; this class never
     * invokes it itself, but the listeners built in onViewCreated receive the dialog and can reach
     * it.
     */
    public Function1<? super String, Unit> onSelected;

    /**
     * Only stores the arguments and wraps the inflater in a Lazy; no view is inflated until
     * getBinding is first called.
     */
    public RadioOptionsDialog(int mode, Function1<? super String, Unit> onSelected) {
        this.mode = mode;
        this.onSelected = onSelected;
        // Inflates the layout on first use and binds its views, failing on any missing id.
        final Function0 bindingInflater = new Function0() {
            @Override
            public final RadioDialogBinding invoke() {
                // Inflating with a null parent and attachToRoot false yields a detached tree; its
                // root must be a LinearLayout, or the cast that builds the binding fails.
                View view = getLayoutInflater().inflate(com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R.layout.dialog_radio_buttons, (ViewGroup) null, false);
                // missingId is moved to each id just before that id is looked up, so when a lookup
                // returns null it still names the view that failed. For example, if radio1 and
                // radio2 are found but radio3 is not, the chain exits with missingId equal to
                // radio3 and the exception names that resource.
                int missingId = com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R.id.cancelBtnRadio;
                TextView cancelButton = (TextView) ViewBindings.findChildViewById(view, com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R.id.cancelBtnRadio);
                if (cancelButton != null) {
                    missingId = com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R.id.okayBtnRadio;
                    TextView okayButton = (TextView) ViewBindings.findChildViewById(view, com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R.id.okayBtnRadio);
                    if (okayButton != null) {
                        missingId = com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R.id.radio1;
                        RadioButton radioButton = (RadioButton) ViewBindings.findChildViewById(view, com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R.id.radio1);
                        if (radioButton != null) {
                            missingId = com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R.id.radio2;
                            RadioButton radioButton2 = (RadioButton) ViewBindings.findChildViewById(view, com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R.id.radio2);
                            if (radioButton2 != null) {
                                missingId = com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R.id.radio3;
                                RadioButton radioButton3 = (RadioButton) ViewBindings.findChildViewById(view, com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R.id.radio3);
                                if (radioButton3 != null) {
                                    missingId = com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R.id.radio4;
                                    RadioButton radioButton4 = (RadioButton) ViewBindings.findChildViewById(view, com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R.id.radio4);
                                    if (radioButton4 != null) {
                                        missingId = com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R.id.radio5;
                                        RadioButton radioButton5 = (RadioButton) ViewBindings.findChildViewById(view, com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R.id.radio5);
                                        if (radioButton5 != null) {
                                            missingId = com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R.id.radioDialogTitle;
                                            TextView title = (TextView) ViewBindings.findChildViewById(view, com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R.id.radioDialogTitle);
                                            if (title != null) {
                                                missingId = com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R.id.radioGroup;
                                                RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(view, com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R.id.radioGroup);
                                                if (radioGroup != null) {
                                                    // Reached only when all nine lookups succeed;
                                                    // radioGroup must exist in the layout, but the
                                                    // binding is built from the root and the other eight
                                                    // views.
                                                    return new RadioDialogBinding((LinearLayout) view, cancelButton, okayButton, radioButton, radioButton2, radioButton3, radioButton4, radioButton5, title);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // getResourceName turns the numeric id into its full resource name for the
                // message; throwing here stops inflation instead of returning a partial binding.
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        };
        this.binding = LazyKt.lazy(bindingInflater);
    }

    /**
     * Every access goes through the Lazy, so onCreateView, onViewCreated and any other caller
     * share one set of views.
     */
    public final RadioDialogBinding getBinding() {
        return (RadioDialogBinding) this.binding.getValue();
    }

    /**
     * Returns the binding root as the dialog content and ignores container and saved state;
     * because the Lazy caches the binding, a second call returns the same root instead of
     * inflating again.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        LinearLayout root = getBinding().root;
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    /**
     * Makes the window background transparent, blocks dismissal, sets the title and radio labels
     * for the current mode, checks the button that matches the stored preference, and then wires
     * the two buttons.
     */
    @Override
    public void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        Dialog dialog = getDialog();
        Window window = dialog != null ? dialog.getWindow() : null;
        if (window != null) {
            // A transparent ColorDrawable lets only the layout's own background be drawn,
            // not the window's default frame.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // With cancelable false, the back button and outside taps do not dismiss the dialog, so
        // the cancel and okay listeners set below are the way out.
        setCancelable(false);
        RadioDialogBinding binding = getBinding();
        // The branches test 3 first, then anything but 4, so mode 4 falls to the final else; 7 and
        // 8 are tested inside, and every other value goes straight to the listener setup.
        int currentMode = this.mode;
        if (currentMode == 3) {
            binding.title.setText(getString(com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R.string.announceRepeatTime));
            binding.radio1.setText(getString(com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R.string.one_time));
            binding.radio2.setText(getString(com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R.string.two_times));
            binding.radio3.setText(getString(com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R.string.three_times));
            binding.radio4.setText(getString(com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R.string.four_times));
            binding.radio5.setText(getString(com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R.string.continuously));
            // A stored count from 1 to 5 checks the button with the same index, e.g. 3 checks
            // radio3 (three times) and 5 checks radio5 (continuously); any other value leaves the
            // group with no checked button.
            int announcerRepetitionTime = getAppPreferences().getAnnouncerRepetitionTime();
            if (announcerRepetitionTime == 1) {
                binding.radio1.setChecked(true);
            } else if (announcerRepetitionTime == 2) {
                binding.radio2.setChecked(true);
            } else if (announcerRepetitionTime == 3) {
                binding.radio3.setChecked(true);
            } else if (announcerRepetitionTime == 4) {
                binding.radio4.setChecked(true);
            } else if (announcerRepetitionTime == 5) {
                binding.radio5.setChecked(true);
            }
        } else if (currentMode != 4) {
            if (currentMode != 7) {
                // Mode 8 shows three choices; radio4 and radio5 are set to GONE, so they take no
                // space in the layout.
                if (currentMode == 8) {
                    binding.title.setText(getString(com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R.string.set_list_log));
                    binding.radio1.setText(getString(com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R.string.all_calls));
                    binding.radio2.setText(getString(com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R.string.announcer_list));
                    binding.radio3.setText(getString(com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R.string.unknown_numbers));
                    binding.radio4.setVisibility(View.GONE);
                    binding.radio5.setVisibility(View.GONE);
                    // The stored list log is a display string compared with localized resources
                    // through Intrinsics.areEqual, which treats two nulls as equal and does not
                    // throw on a null listLog.
                    String listLog = getAppPreferences().getListLog();
                    String allCalls = getString(com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R.string.all_calls);
                    if (Intrinsics.areEqual(listLog, allCalls)) {
                        binding.radio1.setChecked(true);
                    } else if (Intrinsics.areEqual(listLog, getString(com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R.string.announcerList))) {
                        binding.radio2.setChecked(true);
                    } else if (Intrinsics.areEqual(listLog, getString(com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R.string.unknown_numbers))) {
                        binding.radio3.setChecked(true);
                    } else {
                        // An unmatched or null stored value falls back to radio1 (all calls), so
                        // in mode 8 exactly one button is checked when the dialog opens.
                        binding.radio1.setChecked(true);
                    }
                }
            } else {
                // Mode 7 lists five flash rhythms, and the stored flash type is compared with the
                // same five strings used as labels, so the button whose label matches is checked.
                binding.title.setText(getString(com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R.string.select_flash_type));
                binding.radio1.setText(getString(com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R.string.rhythm_one));
                binding.radio2.setText(getString(com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R.string.rhythm_two));
                binding.radio3.setText(getString(com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R.string.rhythm_three));
                binding.radio4.setText(getString(com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R.string.rhythm_four));
                binding.radio5.setText(getString(com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R.string.rhythm_five));
                // A stored value that matches none of the five strings, such as one saved while a
                // different locale supplied the labels, leaves nothing checked.
                String flashType = getAppPreferences().getFlashType();
                if (Intrinsics.areEqual(flashType, getString(com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R.string.rhythm_one))) {
                    binding.radio1.setChecked(true);
                } else if (Intrinsics.areEqual(flashType, getString(com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R.string.rhythm_two))) {
                    binding.radio2.setChecked(true);
                } else if (Intrinsics.areEqual(flashType, getString(com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R.string.rhythm_three))) {
                    binding.radio3.setChecked(true);
                } else if (Intrinsics.areEqual(flashType, getString(com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R.string.rhythm_four))) {
                    binding.radio4.setChecked(true);
                } else if (Intrinsics.areEqual(flashType, getString(com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R.string.rhythm_five))) {
                    binding.radio5.setChecked(true);
                }
            }
        } else {
            // Mode 4 uses the same title and labels as mode 3 but reads the SMS repetition count
            // instead of the announcer one.
            binding.title.setText(getString(com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R.string.announceRepeatTime));
            binding.radio1.setText(getString(com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R.string.one_time));
            binding.radio2.setText(getString(com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R.string.two_times));
            binding.radio3.setText(getString(com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R.string.three_times));
            binding.radio4.setText(getString(com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R.string.four_times));
            binding.radio5.setText(getString(com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R.string.continuously));
            // Same mapping as in mode 3: values 1 to 5 check radio1 to radio5, and anything else
            // checks nothing.
            int smsRepetitionTime = getAppPreferences().getSMSRepetitionTime();
            if (smsRepetitionTime == 1) {
                binding.radio1.setChecked(true);
            } else if (smsRepetitionTime == 2) {
                binding.radio2.setChecked(true);
            } else if (smsRepetitionTime == 3) {
                binding.radio3.setChecked(true);
            } else if (smsRepetitionTime == 4) {
                binding.radio4.setChecked(true);
            } else if (smsRepetitionTime == 5) {
                binding.radio5.setChecked(true);
            }
        }
        RadioDialogBinding dialogBinding = getBinding();
        // The cancel listener receives this dialog and the int 5; the okay listener receives the
        // dialog, the binding and 6, which gives it the same radio buttons shown here.
        dialogBinding.cancelBtn.setOnClickListener(new RadioCancelListener(this, 5));
        dialogBinding.okayBtn.setOnClickListener(new DispatchClickListener(this, dialogBinding, 6));
    }
}

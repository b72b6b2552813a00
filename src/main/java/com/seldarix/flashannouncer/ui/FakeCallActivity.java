/*
 * Lets the user set up a delayed fake incoming call: caller name and number, a caller photo from a
 * list of saved images, ringtone, vibrate and flash switches, and a call time. The view binding
 * and the image adapter are built lazily. onCreate forces both by calling getBinding for
 * setContentView, then restores every field and switch from AppPreferences before it attaches
 * listeners. Saved photos arrive through the view model's LiveData, and addImage stores a picked
 * image and refreshes the adapter. scheduleCall saves the caller, then either enqueues a one-time
 * CallerWorker delayed until scheduledTime and closes the screen, or shows a snackbar when that
 * time has already passed.
 */
package com.seldarix.flashannouncer.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkRequest;
import androidx.work.WorkManager;

import announcer.ui.CallerImageAdapter;

import callbacks.BannerCallback;

import ads.BannerAdHelper;

import appsettings.AppConstants;
import appsettings.AppPreferences;

import base.BaseActivity;

import clicks.RadioCancelListener;

import com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.card.MaterialCardView;
import clicks.MultiActionClickListener;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.seldarix.flashannouncer.workmanager.CallerWorker;

import databinding.ActivityFakeCallBinding;
import databinding.ShimmerMediumNewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import app.dialog.PermissionBottomSheet;

import app.dispatch.DispatchClickListener;

import helpers.AdHelper;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import app.listeners.NavigationClickListener;
import app.listeners.CheckedChangeListener;
import app.listeners.ClickDispatcher;
import app.listeners.FeatureToggleListener;
import app.listeners.ListUpdateHandler;
import app.listeners.SettingsToggleListener;
import app.listeners.ToggleCheckedListener;

import entity.ImageItem;

import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;

import permissions.ImagePickerResultCallback;

import results.ResultCallback;

import app.util.HelperFunctions;

import viewmodel.UserImagesViewModel;

import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Activity that keeps this screen's per-instance state: the two Calendars around the chosen time,
 * the image list handed to the view model, and the permission sheet that onResume may dismiss.
 * getAppPreferences and getRemoteConfigViewModel are not declared here and are inherited from
 * BaseActivity.
 */
public final class FakeCallActivity extends BaseActivity {

    // Inflates the layout and binds its views, failing with the id of the first missing view.
    public final Lazy binding = LazyKt.lazy(new Function0() {
        @Override
        public final Object invoke() {
            // The layout is inflated with no parent and attachToRoot false, so the root comes back
            // detached. setContentView in onCreate attaches it later.
            View rootView = getLayoutInflater().inflate(R.layout.activity_fake_call, null, false);
            // The lookups run in a fixed order, so when several views are absent only the first
            // one in this order is reported.
            int missingId = R.id.ContactsIconFakeCall;
            ImageView ContactsIconFakeCall = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ContactsIconFakeCall);
            if (ContactsIconFakeCall != null) {
                missingId = R.id.backIconFakeCall;
                ImageView backIconFakeCall = (ImageView) ViewBindings.findChildViewById(rootView, R.id.backIconFakeCall);
                if (backIconFakeCall != null) {
                    missingId = R.id.banner_layout;
                    FrameLayout bannerLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.banner_layout);
                    if (bannerLayout != null) {
                        missingId = R.id.callerThemeRelative;
                        RelativeLayout callerThemeRelative = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.callerThemeRelative);
                        if (callerThemeRelative != null) {
                            missingId = R.id.clHeader;
                            ConstraintLayout clHeader = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.clHeader);
                            if (clHeader != null) {
                                missingId = R.id.cvADMediaFakeCall;
                                FrameLayout cvADMediaFakeCall = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.cvADMediaFakeCall);
                                if (cvADMediaFakeCall != null) {
                                    missingId = R.id.cvEnterCallerName;
                                    MaterialCardView cvEnterCallerName = (MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.cvEnterCallerName);
                                    if (cvEnterCallerName != null) {
                                        missingId = R.id.cvEnterCallerNumber;
                                        MaterialCardView cvEnterCallerNumber = (MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.cvEnterCallerNumber);
                                        if (cvEnterCallerNumber != null) {
                                            missingId = R.id.cvFlash;
                                            MaterialCardView cvFlash = (MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.cvFlash);
                                            if (cvFlash != null) {
                                                missingId = R.id.cvRingtone;
                                                MaterialCardView cvRingtone = (MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.cvRingtone);
                                                if (cvRingtone != null) {
                                                    missingId = R.id.cvSchedule;
                                                    MaterialCardView cvSchedule = (MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.cvSchedule);
                                                    if (cvSchedule != null) {
                                                        missingId = R.id.cvVibrate;
                                                        MaterialCardView cvVibrate = (MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.cvVibrate);
                                                        if (cvVibrate != null) {
                                                            missingId = R.id.edContactsNameFakecall;
                                                            EditText edContactsNameFakecall = (EditText) ViewBindings.findChildViewById(rootView, R.id.edContactsNameFakecall);
                                                            if (edContactsNameFakecall != null) {
                                                                missingId = R.id.edContactsNumberFakecall;
                                                                EditText edContactsNumberFakecall = (EditText) ViewBindings.findChildViewById(rootView, R.id.edContactsNumberFakecall);
                                                                if (edContactsNumberFakecall != null) {
                                                                    missingId = R.id.guidelineLeft;
                                                                    Guideline guidelineLeft = (Guideline) ViewBindings.findChildViewById(rootView, R.id.guidelineLeft);
                                                                    if (guidelineLeft != null) {
                                                                        missingId = R.id.guidelineRight;
                                                                        Guideline guidelineRight = (Guideline) ViewBindings.findChildViewById(rootView, R.id.guidelineRight);
                                                                        if (guidelineRight != null) {
                                                                            missingId = R.id.horizentalView;
                                                                            View horizentalView = ViewBindings.findChildViewById(rootView, R.id.horizentalView);
                                                                            if (horizentalView != null) {
                                                                                missingId = R.id.ivFakeCallProfileIcon;
                                                                                CircleImageView ivFakeCallProfileIcon = (CircleImageView) ViewBindings.findChildViewById(rootView, R.id.ivFakeCallProfileIcon);
                                                                                if (ivFakeCallProfileIcon != null) {
                                                                                    missingId = R.id.linearFakeCall1;
                                                                                    LinearLayout linearFakeCall1 = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.linearFakeCall1);
                                                                                    if (linearFakeCall1 != null) {
                                                                                        missingId = R.id.recyclerStories;
                                                                                        RecyclerView recyclerStories = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerStories);
                                                                                        if (recyclerStories != null) {
                                                                                            missingId = R.id.saveBtnFakeCall;
                                                                                            TextView saveBtnFakeCall = (TextView) ViewBindings.findChildViewById(rootView, R.id.saveBtnFakeCall);
                                                                                            if (saveBtnFakeCall != null) {
                                                                                                missingId = R.id.shimmer;
                                                                                                View shimmer = ViewBindings.findChildViewById(rootView, R.id.shimmer);
                                                                                                if (shimmer != null) {
                                                                                                    ShimmerMediumNewBinding.bind(shimmer);
                                                                                                    missingId = R.id.switchEnableCallPrank;
                                                                                                    SwitchCompat switchEnableCallPrank = (SwitchCompat) ViewBindings.findChildViewById(rootView, R.id.switchEnableCallPrank);
                                                                                                    if (switchEnableCallPrank != null) {
                                                                                                        missingId = R.id.switchFlashFakeCall;
                                                                                                        SwitchCompat switchFlashFakeCall = (SwitchCompat) ViewBindings.findChildViewById(rootView, R.id.switchFlashFakeCall);
                                                                                                        if (switchFlashFakeCall != null) {
                                                                                                            missingId = R.id.switchRingtoneFakeCall;
                                                                                                            SwitchCompat switchRingtoneFakeCall = (SwitchCompat) ViewBindings.findChildViewById(rootView, R.id.switchRingtoneFakeCall);
                                                                                                            if (switchRingtoneFakeCall != null) {
                                                                                                                missingId = R.id.switchVibrateFakeCall;
                                                                                                                SwitchCompat switchVibrateFakeCall = (SwitchCompat) ViewBindings.findChildViewById(rootView, R.id.switchVibrateFakeCall);
                                                                                                                if (switchVibrateFakeCall != null) {
                                                                                                                    missingId = R.id.toolbarFakeCall;
                                                                                                                    Toolbar toolbarFakeCall = (Toolbar) ViewBindings.findChildViewById(rootView, R.id.toolbarFakeCall);
                                                                                                                    if (toolbarFakeCall != null) {
                                                                                                                        missingId = R.id.tvEnabledFakeCall;
                                                                                                                        TextView tvEnabledFakeCall = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvEnabledFakeCall);
                                                                                                                        if (tvEnabledFakeCall != null) {
                                                                                                                            missingId = R.id.tvFlashFakeCall;
                                                                                                                            TextView tvFlashFakeCall = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvFlashFakeCall);
                                                                                                                            if (tvFlashFakeCall != null) {
                                                                                                                                missingId = R.id.tvRingtoneFakeCall;
                                                                                                                                TextView tvRingtoneFakeCall = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvRingtoneFakeCall);
                                                                                                                                if (tvRingtoneFakeCall != null) {
                                                                                                                                    missingId = R.id.tvScheduleTimeFakeCall;
                                                                                                                                    TextView tvScheduleTimeFakeCall = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvScheduleTimeFakeCall);
                                                                                                                                    if (tvScheduleTimeFakeCall != null) {
                                                                                                                                        missingId = R.id.tvVibrateFakeCall;
                                                                                                                                        TextView tvVibrateFakeCall = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvVibrateFakeCall);
                                                                                                                                        if (tvVibrateFakeCall != null) {
                                                                                                                                            missingId = R.id.txtEnterCallerName;
                                                                                                                                            TextView txtEnterCallerName = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtEnterCallerName);
                                                                                                                                            if (txtEnterCallerName != null) {
                                                                                                                                                missingId = R.id.txtEnterCallerNumber;
                                                                                                                                                TextView txtEnterCallerNumber = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtEnterCallerNumber);
                                                                                                                                                if (txtEnterCallerNumber != null) {
                                                                                                                                                    missingId = R.id.txtSettings;
                                                                                                                                                    TextView txtSettings = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtSettings);
                                                                                                                                                    if (txtSettings != null) {
                                                                                                                                                        // The root is cast to ConstraintLayout, so the
                                                                                                                                                        // layout's top element must be one. A root of any
                                                                                                                                                        // other type fails here with a ClassCastException
                                                                                                                                                        // instead of the missing-view error below.
                                                                                                                                                        ActivityFakeCallBinding activityFakeCallBinding = new ActivityFakeCallBinding((ConstraintLayout) rootView, ContactsIconFakeCall, backIconFakeCall, bannerLayout, cvSchedule, edContactsNameFakecall, edContactsNumberFakecall, horizentalView, ivFakeCallProfileIcon, recyclerStories, saveBtnFakeCall, switchEnableCallPrank, switchFlashFakeCall, switchRingtoneFakeCall, switchVibrateFakeCall, toolbarFakeCall, tvEnabledFakeCall, tvFlashFakeCall, tvRingtoneFakeCall, tvScheduleTimeFakeCall, tvVibrateFakeCall);
                                                                                                                                                        // Reading adapter here creates the
                                                                                                                                                        // CallerImageAdapter for this activity the first
                                                                                                                                                        // time the binding is built. onCreate later sets the
                                                                                                                                                        // same lazily held instance again, so the list keeps
                                                                                                                                                        // one adapter object throughout.
                                                                                                                                                        recyclerStories.setAdapter((CallerImageAdapter) adapter.getValue());
                                                                                                                                                        return activityFakeCallBinding;
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // When a lookup returns null, missingId still holds the id of that view, because each id is
            // assigned just before its lookup. getResourceName turns it into a "package:type/name"
            // string so the exception names the missing view.
            String resourceName = rootView.getResources().getResourceName(missingId);
            // Kotlin's lazy does not cache a thrown exception, so another getBinding call would
            // inflate and search again. The first call is in onCreate, so a layout that lacks any
            // of these ids stops the activity while it is being created.
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    });
    /**
     * One adapter per activity, created on first access with this activity passed in. addImage
     * notifies this same instance after each insert.
     */
    public final Lazy adapter = LazyKt.lazy(new Function0() {

        @Override
        public final Object invoke() {
            return new CallerImageAdapter(FakeCallActivity.this);
        }
    });
    /**
     * This class only reads it in onResume, which dismisses it once overlay and
     * notification-listener access are both granted. While it is null, nothing is dismissed.
     */
    public PermissionBottomSheet bottomSheetDialog;
    /**
     * Log tag for the timing messages written by scheduleCall.
     */
    public final String TAG = "FakeCallActivity";
    public String pendingTitle = "";
    /**
     * This is taken at construction, before scheduledTime, so that today's date picked in
     * DateSetListener is never earlier than it. It is not refreshed on its own.
     */
    public final Calendar currentTime = Calendar.getInstance();

    /**
     * Starts at the instant the activity is constructed. scheduleCall accepts it only when it is
     * not earlier than the clock at save time, and then uses the gap as the work delay. If it is
     * left unchanged, it is normally already past by then, and the snackbar is shown.
     */
    public final Calendar scheduledTime = Calendar.getInstance();
    /**
     * This defaults to false, so the first onResume always sets AppConstants.appOpenAdAllowed.
     */
    public boolean skipResumeCheck;

    /**
     * This class's own methods never assign it. Whatever the field holds when addImage runs, null
     * included, is what insertImage receives.
     */
    public List<ImageItem> storyList;

    /**
     * Resolved through Koin against this activity's ViewModelStore with synchronized lazy
     * initialization. The same view model instance survives configuration changes and is created
     * on the first getValue, which happens in onCreate when it subscribes to imagesLiveData.
     */
    public final Lazy<UserImagesViewModel> imagesViewModel = ViewModelStoreOwnerExtKt.viewModel(this, null, JvmClassMappingKt.getKotlinClass(UserImagesViewModel.class), LazyThreadSafetyMode.SYNCHRONIZED, null);

    /**
     * Launches the image picker (NavigationClickListener); the picked image goes to addImage.
     */
    public final ActivityResultLauncher<Intent> permissionLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ImagePickerResultCallback(this));

    /**
     * Initialized in the constructor.
     */
    public ActivityResultLauncher<Intent> activityLauncher;

    /**
     * Registering in the constructor, like the field initializer above, happens before onCreate.
     * registerForActivityResult throws if it is called once the lifecycle has reached STARTED.
     */
    public FakeCallActivity() {
        activityLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ResultCallback(this, 5));
    }

    /**
     * Every call returns the same binding. The first call runs the inflation and view lookups in
     * the lazy above, which throws if a required view is absent.
     */
    public final ActivityFakeCallBinding getBinding() {
        return (ActivityFakeCallBinding) binding.getValue();
    }

    /**
     * Shows a long snackbar with white message and action text over a fixed background color, plus
     * an OK action. scheduleCall uses it when the chosen time has already passed.
     */
    @SuppressLint({"ShowToast"})
    public final void showSnackbar(String message) {
        // Holds the snackbar so that its action can dismiss it.
        Ref.ObjectRef<Snackbar> snackbarRef = new Ref.ObjectRef<>();
        // The snackbar is anchored to the toolbar view to find its parent.
        Snackbar snackbar = Snackbar.make(getBinding().toolbarFakeCall, message, Snackbar.LENGTH_LONG);
        // The cast assumes the snackbar's root view holds a SnackbarContentLayout as its first
        // child. That cast gives access to the message and action TextViews so they can be
        // recolored.
        SnackbarContentLayout snackbarContentLayout = (SnackbarContentLayout) ((ViewGroup) snackbar.getView()).getChildAt(0);
        TextView messageTextView = snackbarContentLayout.getMessageView();
        messageTextView.setTextColor(Color.WHITE);
        // The listener receives the reference holder rather than the snackbar itself. Its element
        // is filled a few lines below, before show, so by the time OK can be tapped it points at
        // this snackbar.
        snackbar.setAction("OK", new RadioCancelListener(snackbarRef, 3));
        // The content layout is fetched again after setAction so that the action view, which
        // setAction has just configured, gets the same white text as the message.
        SnackbarContentLayout snackbarContentLayout2 = (SnackbarContentLayout) ((ViewGroup) snackbar.getView()).getChildAt(0);
        TextView actionTextView = snackbarContentLayout2.getActionView();
        actionTextView.setTextColor(Color.WHITE);
        snackbarRef.element = snackbar;
        View snackBarView = snackbar.getView();
        // Coloring the root view colors the whole bar behind both text views.
        snackBarView.setBackgroundColor(Color.parseColor("#0351C7"));
        snackbarRef.element.show();
    }

    /**
     * Saves the entered caller and, if the chosen time is still ahead, schedules the call and
     * closes the screen. The views parameter is used only to hide the save button on success.
     */
    public final void scheduleCall(ActivityFakeCallBinding views, String name, String number) {
        // Name and number are saved before the time check, so they are kept even when scheduling
        // is refused and the snackbar is shown instead.
        getAppPreferences().setNameFakeCaller(name);
        getAppPreferences().setNumberFakeCaller(number);
        // The comparison includes equality, so a time equal to the current millisecond is
        // accepted.
        if (this.scheduledTime.getTimeInMillis() >= System.currentTimeMillis()) {
            AppPreferences appPreferences = getAppPreferences();
            // Stored as true so that onCreate hides the save button on the next visit, unless the
            // stored SelectedTime has already passed, which makes the button visible again.
            appPreferences.editor.putBoolean("SaveButtonVisibility", true);
            appPreferences.editor.apply();
            appPreferences.editor.commit();
            views.saveBtnFakeCall.setVisibility(View.GONE);

            Log.e(TAG, "Scheduled Time is " + this.scheduledTime.getTimeInMillis());
            Log.e(TAG, "Current Time is " + System.currentTimeMillis());

            // Worked example: a scheduledTime of 14:42:00.000 and a clock reading of 14:40:30.000
            // give 90000 ms, so the worker runs about one and a half minutes later. The clock is
            // read again here, so the delay can be a few milliseconds shorter than the gap checked
            // above.
            long delayMillis = this.scheduledTime.getTimeInMillis() - System.currentTimeMillis();
            Log.e(TAG, "Time Difference is " + delayMillis);

            // The request runs CallerWorker once after the delay. It is enqueued with plain
            // enqueue rather than as unique work, so each successful save adds another independent
            // request, and earlier ones stay queued.
            WorkRequest.Builder requestBuilder = new OneTimeWorkRequest.Builder(CallerWorker.class);
            requestBuilder.setInitialDelay(delayMillis, TimeUnit.MILLISECONDS);

            OneTimeWorkRequest workRequest = (OneTimeWorkRequest) requestBuilder.build();

            WorkManager.getInstance(this).enqueue(workRequest);
            // The screen closes right after enqueueing. The queued work belongs to WorkManager and
            // does not depend on this activity staying open.
            finish();
        } else {
            // Reached when the chosen time is already past. The SaveButtonVisibility flag and the
            // save button stay as they were.
            String message = getString(R.string.please_set_call_time_first);
            showSnackbar(message);
        }
    }

    /**
     * Stores a picked image path through the view model, then redraws the whole list. Any
     * exception from the insert is logged under the tag addImage and swallowed, so a failed insert
     * leaves the screen unchanged.
     */
    @SuppressLint({"NotifyDataSetChanged"})
    public final void addImage(String imagePath) {
        try {
            // insertImage receives the path, the current storyList and a new ImageItem for that
            // path. The adapter refresh below runs only if this call returns without throwing.
            imagesViewModel.getValue().insertImage(
                imagePath,
                storyList,
                new ImageItem(imagePath, false)
            );
            ((CallerImageAdapter) adapter.getValue()).notifyDataSetChanged();
        } catch (Exception e) {
            Log.e("addImage", "adding data ex: " + e);
        }
    }

    /**
     * Builds the screen in a fixed order: content view, ad area, restored settings, click and
     * switch listeners, then the image subscription.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is the first getBinding call, so inflation and every required-view check happen
        // here.
        setContentView(getBinding().getRoot());
        // horizentalView is hidden here when ads cannot be shown, and again in the else branch
        // below when the remote banner flag is not 1. Either condition on its own hides it.
        if (!AdHelper.canShowAds(this)) {
            ActivityFakeCallBinding activityFakeCallBinding = getBinding();
            Intrinsics.checkNotNull(activityFakeCallBinding);
            View horizentalView = activityFakeCallBinding.horizentalView;
            horizentalView.setVisibility(View.GONE);
        }
        // The banner loads only when the remote config value is exactly 1. Any other value, 0
        // included, hides horizentalView instead.
        if (getRemoteConfigViewModel().getRemoteConfig(this).getFakeCallPrankBannerAd().getValue() == 1) {
            BannerAdHelper bannerAdHelper = BannerAdHelper.INSTANCE;
            FrameLayout bannerLayout = getBinding().bannerLayout;
            String adUnitId = getString(R.string.fakeCallsPrankBannerAd);
            // The banner is loaded into bannerLayout as an adaptive banner, with the unit id taken
            // from string resources.
            bannerAdHelper.loadBanner(this, bannerLayout, "adaptive_banner", adUnitId, new BannerCallback());
        } else {
            View horizentalView = getBinding().horizentalView;
            horizentalView.setVisibility(View.GONE);
        }
        ActivityFakeCallBinding views = getBinding();

        // A stored true hides the save button. A missing key counts as false and shows it. The
        // SelectedTime check further down can still make the button visible.
        if (getAppPreferences().prefs.getBoolean("SaveButtonVisibility", false)) {
            views.saveBtnFakeCall.setVisibility(View.GONE);
        } else {
            views.saveBtnFakeCall.setVisibility(View.VISIBLE);
        }

        // Every switch below is set before any listener is attached, so restoring a saved state
        // does not run the change listeners registered later. Each label's text follows its
        // switch.
        if (getAppPreferences().isFakeCallEnabled()) {
            views.switchEnableCallPrank.setChecked(true);
            views.tvEnabledFakeCall.setText(getString(R.string.enabled));
        } else {
            views.switchEnableCallPrank.setChecked(false);
            views.tvEnabledFakeCall.setText(getString(R.string.disabled));
        }

        // Ringtone and vibrate default to disabled when their keys were never stored.
        if (getAppPreferences().prefs.getBoolean("FakeCallRingtone", false)) {
            views.switchRingtoneFakeCall.setChecked(true);
            views.tvRingtoneFakeCall.setText(getString(R.string.enabled));
        } else {
            views.switchRingtoneFakeCall.setChecked(false);
            views.tvRingtoneFakeCall.setText(getString(R.string.disabled));
        }

        if (getAppPreferences().prefs.getBoolean("FakeCallVibrate", false)) {
            views.switchVibrateFakeCall.setChecked(true);
            views.tvVibrateFakeCall.setText(getString(R.string.enabled));
        } else {
            views.switchVibrateFakeCall.setChecked(false);
            views.tvVibrateFakeCall.setText(getString(R.string.disabled));
        }

        // Flash shows as enabled only when the CAMERA permission is granted right now and the
        // stored flag is true. A stored true with the permission revoked shows as disabled, and
        // the stored value is not changed here.
        if (HelperFunctions.hasPermission(this, "android.permission.CAMERA") && getAppPreferences().prefs.getBoolean("FakeCallFlash", false)) {
            views.switchFlashFakeCall.setChecked(true);
            views.tvFlashFakeCall.setText(getString(R.string.enabled));
        } else {
            views.switchFlashFakeCall.setChecked(false);
            views.tvFlashFakeCall.setText(getString(R.string.disabled));
        }

        // The default is used when nothing is stored.
        String name = getAppPreferences().prefs.getString("NameFakeCaller", "Sam Parker");
        views.edContactsNameFakecall.setText(name);

        // As with the name, this number is only a display default; nothing is written back to
        // preferences until scheduleCall saves the fields.
        String number = getAppPreferences().prefs.getString("NumberFakeCaller", "0300 0000000");
        views.edContactsNumberFakecall.setText(number);

        // The stored call time is shown as text only. scheduledTime is not rebuilt from it, so
        // after the screen is reopened scheduleCall still needs a newly picked time.
        String time = getAppPreferences().prefs.getString("CallTime", "02:42 PM");
        views.tvScheduleTimeFakeCall.setText(time);

        // With no SelectedTime stored, the default 0 is always in the past, so the save button is
        // shown even when SaveButtonVisibility hid it above. For example, a SelectedTime one hour
        // ahead keeps the button hidden until that hour has passed.
        long selectedTime = getAppPreferences().prefs.getLong("SelectedTime", 0L);
        if (selectedTime < System.currentTimeMillis()) {
            views.saveBtnFakeCall.setVisibility(View.VISIBLE);
        }

        views.backIconFakeCall.setOnClickListener(new ClickDispatcher(this, 2));

        views.ContactsIconFakeCall.setOnClickListener(new MultiActionClickListener(this, 4));

        views.ivFakeCallProfileIcon.setOnClickListener(new NavigationClickListener(this, 0));

        // RadioCancelListener is the same class used for the snackbar action in showSnackbar. Here
        // it receives the activity instead of a snackbar reference.
        views.cvSchedule.setOnClickListener(new RadioCancelListener(this, 2));

        // Like scheduleCall, the save button's listener is given the binding as well as the
        // activity.
        views.saveBtnFakeCall.setOnClickListener(new DispatchClickListener(this, views, 5));

        // Each switch listener gets both the activity and the binding, so it can update the
        // switch's own label as well as the stored state.
        views.switchEnableCallPrank.setOnCheckedChangeListener(new CheckedChangeListener(views, this, 1));

        views.switchRingtoneFakeCall.setOnCheckedChangeListener(new ToggleCheckedListener(this, views, 1));

        views.switchVibrateFakeCall.setOnCheckedChangeListener(new FeatureToggleListener(this, views, 1));

        views.switchFlashFakeCall.setOnCheckedChangeListener(new SettingsToggleListener(this, views, 1));

        // The saved caller photos are listed by the adapter that ListUpdateHandler fills.
        views.recyclerStories.setAdapter((CallerImageAdapter) adapter.getValue());

        // The observer is tied to this activity's lifecycle. List updates reach ListUpdateHandler
        // only while the screen is at least started, delivery stops when the screen is destroyed,
        // and a value the LiveData already holds is delivered on subscription.
        LiveData imagesLiveData = imagesViewModel.getValue().imagesLiveData;
        ListUpdateHandler listUpdateHandler = new ListUpdateHandler(this);
        imagesLiveData.observe(this, new LiveDataObserver(listUpdateHandler));
    }

    /**
     * Runs on every return to the foreground, so permission changes made while the screen was
     * hidden are checked here each time.
     */
    @Override
    public final void onResume() {
        super.onResume();
        // The flag is consumed once. When it is set, one resume skips setting
        // AppConstants.appOpenAdAllowed, and later resumes set it again.
        if (this.skipResumeCheck) {
            this.skipResumeCheck = false;
        } else {
            AppConstants.appOpenAdAllowed = true;
        }
        // Overlay permission and notification-listener access must both be granted. If either is
        // missing, any open sheet is left in place.
        if (Settings.canDrawOverlays(this) && HelperFunctions.isNotificationServiceEnabled(this)) {
            BottomSheetDialogFragment permissionDialog = bottomSheetDialog;
            if (permissionDialog != null) {
                permissionDialog.dismiss();
            }
        }
    }

    /**
     * Back closes the activity. Work already enqueued by scheduleCall stays queued, because
     * nothing in this class cancels it.
     */
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}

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
import androidx.work.impl.WorkManagerImpl;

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

public final class FakeCallActivity extends BaseActivity {

    // Inflates the layout and binds its views, failing with the id of the first missing view.
    public final Lazy binding = LazyKt.lazy(new Function0() {
        @Override
        public final Object invoke() {
            // Inflating with a null parent and attachToRoot false leaves the root detached; it is
            // attached later by setContentView in onCreate.
            View inflate = getLayoutInflater().inflate(R.layout.activity_fake_call, null, false);
            int i = R.id.ContactsIconFakeCall;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ContactsIconFakeCall);
            if (imageView != null) {
                i = R.id.backIconFakeCall;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.backIconFakeCall);
                if (imageView2 != null) {
                    i = R.id.banner_layout;
                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.banner_layout);
                    if (frameLayout != null) {
                        i = R.id.callerThemeRelative;
                        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.callerThemeRelative);
                        if (relativeLayout != null) {
                            i = R.id.clHeader;
                            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.clHeader);
                            if (constraintLayout != null) {
                                i = R.id.cvADMediaFakeCall;
                                FrameLayout frameLayout3 = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.cvADMediaFakeCall);
                                if (frameLayout3 != null) {
                                    i = R.id.cvEnterCallerName;
                                    MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(inflate, R.id.cvEnterCallerName);
                                    if (materialCardView != null) {
                                        i = R.id.cvEnterCallerNumber;
                                        MaterialCardView materialCardView2 = (MaterialCardView) ViewBindings.findChildViewById(inflate, R.id.cvEnterCallerNumber);
                                        if (materialCardView2 != null) {
                                            i = R.id.cvFlash;
                                            MaterialCardView materialCardView3 = (MaterialCardView) ViewBindings.findChildViewById(inflate, R.id.cvFlash);
                                            if (materialCardView3 != null) {
                                                i = R.id.cvRingtone;
                                                MaterialCardView materialCardView4 = (MaterialCardView) ViewBindings.findChildViewById(inflate, R.id.cvRingtone);
                                                if (materialCardView4 != null) {
                                                    i = R.id.cvSchedule;
                                                    MaterialCardView materialCardView5 = (MaterialCardView) ViewBindings.findChildViewById(inflate, R.id.cvSchedule);
                                                    if (materialCardView5 != null) {
                                                        i = R.id.cvVibrate;
                                                        MaterialCardView materialCardView6 = (MaterialCardView) ViewBindings.findChildViewById(inflate, R.id.cvVibrate);
                                                        if (materialCardView6 != null) {
                                                            i = R.id.edContactsNameFakecall;
                                                            EditText editText = (EditText) ViewBindings.findChildViewById(inflate, R.id.edContactsNameFakecall);
                                                            if (editText != null) {
                                                                i = R.id.edContactsNumberFakecall;
                                                                EditText editText2 = (EditText) ViewBindings.findChildViewById(inflate, R.id.edContactsNumberFakecall);
                                                                if (editText2 != null) {
                                                                    i = R.id.guidelineLeft;
                                                                    Guideline guideline = (Guideline) ViewBindings.findChildViewById(inflate, R.id.guidelineLeft);
                                                                    if (guideline != null) {
                                                                        i = R.id.guidelineRight;
                                                                        Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(inflate, R.id.guidelineRight);
                                                                        if (guideline2 != null) {
                                                                            i = R.id.horizentalView;
                                                                            View horizentalView = ViewBindings.findChildViewById(inflate, R.id.horizentalView);
                                                                            if (horizentalView != null) {
                                                                                i = R.id.ivFakeCallProfileIcon;
                                                                                CircleImageView circleImageView = (CircleImageView) ViewBindings.findChildViewById(inflate, R.id.ivFakeCallProfileIcon);
                                                                                if (circleImageView != null) {
                                                                                    i = R.id.linearFakeCall1;
                                                                                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.linearFakeCall1);
                                                                                    if (linearLayout != null) {
                                                                                        i = R.id.recyclerStories;
                                                                                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recyclerStories);
                                                                                        if (recyclerView != null) {
                                                                                            i = R.id.saveBtnFakeCall;
                                                                                            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.saveBtnFakeCall);
                                                                                            if (textView != null) {
                                                                                                i = R.id.shimmer;
                                                                                                View shimmer = ViewBindings.findChildViewById(inflate, R.id.shimmer);
                                                                                                if (shimmer != null) {
                                                                                                    // The shimmer view must be present, but only its
                                                                                                    // bound result is used here; it is not kept in the
                                                                                                    // binding object.
                                                                                                    ShimmerMediumNewBinding.bind(shimmer);
                                                                                                    i = R.id.switchEnableCallPrank;
                                                                                                    SwitchCompat switchCompat = (SwitchCompat) ViewBindings.findChildViewById(inflate, R.id.switchEnableCallPrank);
                                                                                                    if (switchCompat != null) {
                                                                                                        i = R.id.switchFlashFakeCall;
                                                                                                        SwitchCompat switchCompat2 = (SwitchCompat) ViewBindings.findChildViewById(inflate, R.id.switchFlashFakeCall);
                                                                                                        if (switchCompat2 != null) {
                                                                                                            i = R.id.switchRingtoneFakeCall;
                                                                                                            SwitchCompat switchCompat3 = (SwitchCompat) ViewBindings.findChildViewById(inflate, R.id.switchRingtoneFakeCall);
                                                                                                            if (switchCompat3 != null) {
                                                                                                                i = R.id.switchVibrateFakeCall;
                                                                                                                SwitchCompat switchCompat4 = (SwitchCompat) ViewBindings.findChildViewById(inflate, R.id.switchVibrateFakeCall);
                                                                                                                if (switchCompat4 != null) {
                                                                                                                    i = R.id.toolbarFakeCall;
                                                                                                                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(inflate, R.id.toolbarFakeCall);
                                                                                                                    if (toolbar != null) {
                                                                                                                        i = R.id.tvEnabledFakeCall;
                                                                                                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvEnabledFakeCall);
                                                                                                                        if (textView2 != null) {
                                                                                                                            i = R.id.tvFlashFakeCall;
                                                                                                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvFlashFakeCall);
                                                                                                                            if (textView3 != null) {
                                                                                                                                i = R.id.tvRingtoneFakeCall;
                                                                                                                                TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvRingtoneFakeCall);
                                                                                                                                if (textView4 != null) {
                                                                                                                                    i = R.id.tvScheduleTimeFakeCall;
                                                                                                                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvScheduleTimeFakeCall);
                                                                                                                                    if (textView5 != null) {
                                                                                                                                        i = R.id.tvVibrateFakeCall;
                                                                                                                                        TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvVibrateFakeCall);
                                                                                                                                        if (textView6 != null) {
                                                                                                                                            i = R.id.txtEnterCallerName;
                                                                                                                                            TextView textView7 = (TextView) ViewBindings.findChildViewById(inflate, R.id.txtEnterCallerName);
                                                                                                                                            if (textView7 != null) {
                                                                                                                                                i = R.id.txtEnterCallerNumber;
                                                                                                                                                TextView textView8 = (TextView) ViewBindings.findChildViewById(inflate, R.id.txtEnterCallerNumber);
                                                                                                                                                if (textView8 != null) {
                                                                                                                                                    i = R.id.txtSettings;
                                                                                                                                                    TextView textView9 = (TextView) ViewBindings.findChildViewById(inflate, R.id.txtSettings);
                                                                                                                                                    if (textView9 != null) {
                                                                                                                                                        ActivityFakeCallBinding activityFakeCallBinding = new ActivityFakeCallBinding((ConstraintLayout) inflate, imageView, imageView2, frameLayout, materialCardView5, editText, editText2, horizentalView, circleImageView, recyclerView, textView, switchCompat, switchCompat2, switchCompat3, switchCompat4, toolbar, textView2, textView3, textView4, textView5, textView6);
                                                                                                                                                        // The adapter is attached while the layout is built,
                                                                                                                                                        // so the list already has its adapter when the root
                                                                                                                                                        // is passed to setContentView.
                                                                                                                                                        recyclerView.setAdapter((CallerImageAdapter) adapter.getValue());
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
            // When a lookup returns null, i still holds the id of that view, because each id is
            // assigned just before its lookup. getResourceName turns it into a "package:type/name"
            // string so the exception names the missing view.
            String resourceName = inflate.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    });
    public final Lazy adapter = LazyKt.lazy(new Function0() {

        @Override
        public final Object invoke() {
            return new CallerImageAdapter(FakeCallActivity.this);
        }
    });
    public PermissionBottomSheet bottomSheetDialog;
    public final String TAG = "FakeCallActivity";
    public String pendingTitle = "";
    /**
     * This is taken at construction, before scheduledTime, so that today's date picked in
     * DateSetListener is never earlier than it. It is not refreshed on its own.
     */
    public final Calendar currentTime = Calendar.getInstance();

    /**
     * This starts at the moment the activity was constructed. If nothing moves it forward, the
     * check in scheduleCall fails as soon as that moment has passed.
     */
    public final Calendar scheduledTime = Calendar.getInstance();
    /**
     * This defaults to false, so the first onResume always sets AppConstants.enabled.
     */
    public boolean skipResumeCheck;

    public List<ImageItem> storyList;

    public final Lazy<UserImagesViewModel> imagesViewModel = ViewModelStoreOwnerExtKt.viewModel(this, null, JvmClassMappingKt.getKotlinClass(UserImagesViewModel.class), LazyThreadSafetyMode.SYNCHRONIZED, null);

    /**
     * Launches the image picker (NavigationClickListener); the picked image goes to addImage.
     */
    public final ActivityResultLauncher<Intent> permissionLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ImagePickerResultCallback(this));

    /**
     * Initialized in the constructor.
     */
    public ActivityResultLauncher<Intent> activityLauncher;

    public static final int INITIAL_VALUE = 0;

    public FakeCallActivity() {
        activityLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ResultCallback(this, 5));
    }

    public final ActivityFakeCallBinding getBinding() {
        return (ActivityFakeCallBinding) binding.getValue();
    }

    @SuppressLint({"ShowToast"})
    public final void showSnackbar(String message) {
        // Holds the snackbar so that its action can dismiss it.
        Ref.ObjectRef<Snackbar> snackbarRef = new Ref.ObjectRef<>();
        // Duration 0 is Snackbar.LENGTH_LONG. The snackbar is anchored to the toolbar view to find
        // its parent.
        Snackbar snackbar = Snackbar.make(getBinding().toolbarFakeCall, message, 0);
        // This assumes the first child of the snackbar view is its SnackbarContentLayout; the cast
        // fails if it is not.
        SnackbarContentLayout snackbarContentLayout = (SnackbarContentLayout) ((ViewGroup) snackbar.getView()).getChildAt(0);
        TextView messageTextView = snackbarContentLayout.getMessageView();
        // -1 is opaque white (0xFFFFFFFF).
        messageTextView.setTextColor(-1);
        snackbar.setAction("OK", new RadioCancelListener(snackbarRef, 3));
        SnackbarContentLayout snackbarContentLayout2 = (SnackbarContentLayout) ((ViewGroup) snackbar.getView()).getChildAt(0);
        TextView actionTextView = snackbarContentLayout2.getActionView();
        actionTextView.setTextColor(-1);
        // The reference stays empty until this assignment, so it must be set before show for the
        // action to reach the snackbar.
        snackbarRef.element = snackbar;
        View snackBarView = snackbar.getView();
        snackBarView.setBackgroundColor(Color.parseColor("#0351C7"));
        snackbarRef.element.show();
    }

    /**
     * The name and number are saved before the time check, so they are stored even when the
     * schedule is rejected.
     */
    public final void scheduleCall(ActivityFakeCallBinding views, String name, String number) {
        getAppPreferences().setNameFakeCaller(name);
        getAppPreferences().setNumberFakeCaller(number);
        // A time equal to now is still accepted. Any earlier time shows the snackbar instead and
        // enqueues nothing.
        if (this.scheduledTime.getTimeInMillis() >= System.currentTimeMillis()) {
            AppPreferences appPreferences = getAppPreferences();
            // onCreate reads this flag to hide the save button the next time the screen opens.
            appPreferences.editor.putBoolean("SaveButtonVisibility", true);
            appPreferences.editor.apply();
            appPreferences.editor.commit();
            // 8 is View.GONE.
            views.saveBtnFakeCall.setVisibility(8);

            Log.e(TAG, "Scheduled Time is " + this.scheduledTime.getTimeInMillis());
            Log.e(TAG, "Current Time is " + System.currentTimeMillis());

            // This is the delay until the scheduled moment. For example, a time of 10:00:00.000
            // checked at 09:58:00.000 gives 120000 ms. The clock is read again here, so the delay
            // is measured from slightly after the check.
            long scheduleTime = this.scheduledTime.getTimeInMillis() - System.currentTimeMillis();
            Log.e(TAG, "Time Difference is " + scheduleTime);

            // CallerWorker runs once, after the delay, through WorkManager.
            WorkRequest.Builder requestBuilder = new OneTimeWorkRequest.Builder(CallerWorker.class);
            requestBuilder.setInitialDelay(scheduleTime, TimeUnit.MILLISECONDS);

            OneTimeWorkRequest workRequest = (OneTimeWorkRequest) requestBuilder.build();

            WorkManagerImpl.getInstance(this).enqueue(workRequest);
            // The screen closes only after the request has been enqueued.
            finish();
        } else {
            String message = getString(R.string.please_set_call_time_first);
            showSnackbar(message);
        }
    }

    @SuppressLint({"NotifyDataSetChanged"})
    public final void addImage(String imagePath) {
        // Any exception from the insert is logged and swallowed. The adapter refresh is then
        // skipped, and the list keeps its old contents.
        try {
            ((UserImagesViewModel) imagesViewModel.getValue()).insertImage(
                imagePath,
                storyList,
                new ImageItem(imagePath, false)
            );
            ((CallerImageAdapter) adapter.getValue()).notifyDataSetChanged();
        } catch (Exception e) {
            Log.e("addImage", "adding data ex: " + e);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().getRoot());
        // Only the separator is hidden here. The banner check below runs whatever this returns.
        if (!AdHelper.canShowAds(this)) {
            ActivityFakeCallBinding activityFakeCallBinding = getBinding();
            // This throws if the binding is null, before any view is touched.
            Intrinsics.checkNotNull(activityFakeCallBinding);
            View horizentalView = activityFakeCallBinding.horizentalView;
            horizentalView.setVisibility(8);
        }
        // The banner loads only when the remote value is exactly 1. Any other value hides the
        // separator instead.
        if (getRemoteConfigViewModel().getAdSettings(this).getFakeCallPrankBannerAd().getValue() == 1) {
            BannerAdHelper bannerAdHelper = BannerAdHelper.INSTANCE;
            FrameLayout bannerLayout = getBinding().bannerLayout;
            String string = getString(R.string.fakeCallsPrankBannerAd);
            bannerAdHelper.loadBanner(this, bannerLayout, "adaptive_banner", string, new BannerCallback());
        } else {
            View horizentalView2 = getBinding().horizentalView;
            horizentalView2.setVisibility(8);
        }
        ActivityFakeCallBinding views = getBinding();

        // The save button is hidden while a schedule has been saved, but see the check on
        // SelectedTime below.
        if (getAppPreferences().prefs.getBoolean("SaveButtonVisibility", false)) {
            views.saveBtnFakeCall.setVisibility(8);
        } else {
            views.saveBtnFakeCall.setVisibility(0);
        }

        // The switches are set before their listeners are attached further down. These
        // programmatic setChecked calls therefore do not run the toggle handlers.
        if (getAppPreferences().isFakeCallEnabled()) {
            views.switchEnableCallPrank.setChecked(true);
            views.tvEnabledFakeCall.setText(getString(R.string.enabled));
        } else {
            views.switchEnableCallPrank.setChecked(false);
            views.tvEnabledFakeCall.setText(getString(R.string.disabled));
        }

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

        // Flash shows as enabled only when camera permission is granted and the saved preference
        // is true. If either is missing, it shows as disabled.
        if (HelperFunctions.hasPermission(this, "android.permission.CAMERA") && getAppPreferences().prefs.getBoolean("FakeCallFlash", false)) {
            views.switchFlashFakeCall.setChecked(true);
            views.tvFlashFakeCall.setText(getString(R.string.enabled));
        } else {
            views.switchFlashFakeCall.setChecked(false);
            views.tvFlashFakeCall.setText(getString(R.string.disabled));
        }

        // This holds the caller name despite the variable name; the default is used when nothing
        // is stored.
        String number = getAppPreferences().prefs.getString("NameFakeCaller", "Sam Parker");
        views.edContactsNameFakecall.setText(number);

        String numb = getAppPreferences().prefs.getString("NumberFakeCaller", "0300 0000000");
        views.edContactsNumberFakecall.setText(numb);

        // This is the stored display text of the call time. The default is shown until a time has
        // been saved.
        String time = getAppPreferences().prefs.getString("CallTime", "02:42 PM");
        views.tvScheduleTimeFakeCall.setText(time);

        // When no time is stored the default is 0, which is always in the past.
        long schedule = getAppPreferences().prefs.getLong("SelectedTime", 0L);
        // A stored time that has already passed shows the save button again, overriding the hidden
        // state applied from SaveButtonVisibility above.
        if (schedule < System.currentTimeMillis()) {
            views.saveBtnFakeCall.setVisibility(0);
        }

        views.backIconFakeCall.setOnClickListener(new ClickDispatcher(this, 2));

        views.ContactsIconFakeCall.setOnClickListener(new MultiActionClickListener(this, 4));

        views.ivFakeCallProfileIcon.setOnClickListener(new NavigationClickListener(this, 0));

        views.cvSchedule.setOnClickListener(new RadioCancelListener(this, 2));

        // The binding is passed along with the activity so the handler can hide the save button in
        // this same instance.
        views.saveBtnFakeCall.setOnClickListener(new DispatchClickListener(this, views, 5));

        views.switchEnableCallPrank.setOnCheckedChangeListener(new CheckedChangeListener(views, this, 1));

        views.switchRingtoneFakeCall.setOnCheckedChangeListener(new ToggleCheckedListener(this, views, 1));

        views.switchVibrateFakeCall.setOnCheckedChangeListener(new FeatureToggleListener(this, views, 1));

        views.switchFlashFakeCall.setOnCheckedChangeListener(new SettingsToggleListener(this, views, 1));

        // The saved caller photos are listed by the adapter that ListUpdateHandler fills.
        views.recyclerStories.setAdapter((CallerImageAdapter) adapter.getValue());

        LiveData imagesLiveData = ((UserImagesViewModel) imagesViewModel.getValue()).imagesLiveData;
        ListUpdateHandler listUpdateHandler = new ListUpdateHandler(this);
        // The observer is tied to this activity's lifecycle, so updates arrive only while it is
        // started and stop when it is destroyed.
        imagesLiveData.observe(this, new LiveDataObserver(listUpdateHandler));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The flag is consumed once. When it is set, one resume skips setting
        // AppConstants.enabled, and later resumes set it again.
        if (this.skipResumeCheck) {
            this.skipResumeCheck = false;
        } else {
            AppConstants appConstants = AppConstants.instance;
            AppConstants.enabled = true;
        }
        // The dialog is acted on only when both overlay permission and notification access are
        // granted. A null dialog is left alone.
        if (Settings.canDrawOverlays(this) && HelperFunctions.isNotificationServiceEnabled(this)) {
            BottomSheetDialogFragment permissionDialog = bottomSheetDialog;
            if (permissionDialog != null) {
                permissionDialog.dismiss();
            }
        }
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}

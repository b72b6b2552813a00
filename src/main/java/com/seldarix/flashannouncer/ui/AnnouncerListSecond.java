/*
 * Shows a list of contacts, built on a lazily inflated view binding and a MyContactsViewModel
 * obtained through Koin. onCreate inflates and sets the layout, wires the toolbar back button and
 * the add-contact button, and observes the view model's contacts LiveData with this activity as
 * lifecycle owner. addContact hands a new Contact and the current list to an insert task running
 * on the IO dispatcher in the view model's scope. On back, the size of the contacts list is saved
 * to preferences under AnnouncerListNumber before the activity finishes.
 */
package com.seldarix.flashannouncer.ui;


import androidx.viewbinding.ViewBindings;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

import com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R;

import announcer.ui.AnnouncerListAdapter;

import ads.LoadingDialogUtils;

import base.BaseActivity;

import databinding.ActivityAnnouncerListSecondBinding;
import databinding.ShimmerMediumNewBinding;
import databinding.ToolbarBinding;

import java.util.List;
import java.util.Objects;

import app.listeners.ActionClickListener;
import app.listeners.AnnouncerListObserver;

import entity.Contact;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;

import appsettings.AppPreferences;

import results.ActivityResultHandler;

import app.util.SharedClickListener;

import viewmodel.InsertContactsLambda;
import viewmodel.MyContactsViewModel;

public final class AnnouncerListSecond extends BaseActivity {
    /**
     * Holds the binding factory; the layout is inflated on the first getBinding call and the same
     * binding is returned afterwards.
     */
    public final Lazy bindingLazy;
    /**
     * Resolved through Koin on the first getValue with synchronized initialization, so the view
     * model is created only when onCreate or addContact first needs it.
     */
    public final Lazy<MyContactsViewModel> viewModelLazy = ViewModelStoreOwnerExtKt.viewModel(this, null, JvmClassMappingKt.getKotlinClass(MyContactsViewModel.class), LazyThreadSafetyMode.SYNCHRONIZED, null);
    public AnnouncerListAdapter adapter;
    /**
     * Read by addContact and onBackPressed but never assigned in this class, so it stays null
     * until something else sets it.
     */
    public List<Contact> contacts;
    /**
     * Registered in the constructor because registerForActivityResult must be called before the
     * activity reaches STARTED; results go to an ActivityResultHandler bound to this activity.
     */
    public ActivityResultLauncher<Intent> launcher;

    public AnnouncerListSecond() {
        // Inflates the layout on first access of the binding
        final class BindingFactory extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                View view = AnnouncerListSecond.this.getLayoutInflater()
                        .inflate(R.layout.activity_announcer_list_second, null, false);
                // id tracks the view being checked, so the exception after the block names the one
                // that is missing.
                int id = R.id.addNewContact;
                bindViews:
                {
                    RelativeLayout addNewContact = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                    if (addNewContact == null) {
                        break bindViews;
                    }
                    id = R.id.cvADsAnnouncerListSecond;
                    if ((FrameLayout) ViewBindings.findChildViewById(view, id) == null) {
                        break bindViews;
                    }
                    id = R.id.guidelineLeft;
                    if ((Guideline) ViewBindings.findChildViewById(view, id) == null) {
                        break bindViews;
                    }
                    id = R.id.guidelineRight;
                    if ((Guideline) ViewBindings.findChildViewById(view, id) == null) {
                        break bindViews;
                    }
                    id = R.id.recyclerAnnouncerList;
                    RecyclerView recyclerAnnouncerList = (RecyclerView) ViewBindings.findChildViewById(view, id);
                    if (recyclerAnnouncerList == null) {
                        break bindViews;
                    }
                    id = R.id.shimmer;
                    View shimmer = ViewBindings.findChildViewById(view, id);
                    if (shimmer == null) {
                        break bindViews;
                    }
                    // The shimmer include is bound but the result is not kept; only the toolbar's
                    // binding is stored.
                    ShimmerMediumNewBinding.bind(shimmer);
                    id = R.id.toolbarSecondAnnouncer;
                    View toolbarView = ViewBindings.findChildViewById(view, id);
                    if (toolbarView == null) {
                        break bindViews;
                    }
                    ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
                    // Keeps only the root, the add button, the recycler and the toolbar; the ad
                    // frame and both guidelines are checked for presence only.
                    return new ActivityAnnouncerListSecondBinding((ConstraintLayout) view, addNewContact,
                            recyclerAnnouncerList, toolbar);
                }
                String resourceName = view.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }

            public BindingFactory() {
                super(0);
            }
        }
        BindingFactory factory = new BindingFactory();
        // LazyKt.lazy defaults to synchronized mode, so concurrent first calls still inflate the
        // layout just once.
        this.bindingLazy = LazyKt.lazy(factory);
        this.launcher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultHandler(this));
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void addContact(String name, String phoneNumber) {
        try {
            MyContactsViewModel viewModel = this.viewModelLazy.getValue();
            List<Contact> list = this.contacts;
            Contact contact = new Contact(name, phoneNumber);
            Objects.requireNonNull(viewModel);
            // launch returns once the coroutine is started and the insert runs later on an IO
            // thread, so the catch below sees only exceptions thrown while starting it, not
            // failures inside the insert. The list passed is whatever contacts holds at this
            // moment, possibly null.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new InsertContactsLambda(viewModel, contact, name, list, null));
        } catch (Exception ex) {
            Log.e("tagAddData", "adding data ex: " + ex);
        }
    }

    public final ActivityAnnouncerListSecondBinding getBinding() {
        return (ActivityAnnouncerListSecondBinding) this.bindingLazy.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // First getBinding call, so the layout is inflated here, after super.onCreate has run.
        this.setContentView(this.getBinding().root);
        // Repeated in onResume so immersive mode is applied again whenever the screen returns to
        // the foreground.
        LoadingDialogUtils.applyImmersiveMode(this);
        this.getBinding().toolbar.titleText.setText(this.getString(R.string.announcerList));
        ActivityAnnouncerListSecondBinding binding = this.getBinding();
        binding.toolbar.backButton.setOnClickListener(new ActionClickListener(this, 0));
        binding.addNewContact.setOnClickListener(new SharedClickListener(this, 2));
        LiveData contactsData = this.viewModelLazy.getValue().contactsLiveData;
        AnnouncerListObserver observer = new AnnouncerListObserver(this);
        // With this activity as owner, values arrive only while it is at least started and the
        // observer is removed on destroy; LiveDataObserver adapts the AnnouncerListObserver
        // function to the Observer interface.
        contactsData.observe(this, new LiveDataObserver(observer));
    }

    @Override
    public final void onResume() {
        super.onResume();
        LoadingDialogUtils.applyImmersiveMode(this);
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        AppPreferences preferences = this.getAppPreferences();
        List<Contact> list = this.contacts;
        // Throws NullPointerException if contacts was never set; with three contacts, 3 is stored
        // under AnnouncerListNumber.
        Intrinsics.checkNotNull(list);
        int size = list.size();
        preferences.editor.putInt("AnnouncerListNumber", size);
        preferences.editor.apply();
        preferences.editor.commit();
        this.finish();
    }
}

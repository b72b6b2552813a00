/*
 * Builds a screen by inflating its layout, checking that each required child view exists and
 * wrapping the kept ones in an ActivityAnnouncerBinding before showing it. Remote config and
 * AdHelper then decide whether a banner is loaded into the banner frame and whether the divider
 * view stays visible. A ViewPager2 fed by AnnouncerPagerAdapter holds the pages, and a page-change
 * callback keeps exactly one of three tab indicators visible for pages 0 to 2. The binding field
 * is shared by onCreate and that callback, and a missing view throws before the field is ever set.
 */
package com.seldarix.flashannouncer.ui;

import androidx.viewbinding.ViewBindings;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.widget.ViewPager2;

import com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R;
import clicks.MultiActionClickListener;

import announcer.ui.AnnouncerPagerAdapter;

import ads.BannerAdHelper;

import base.BaseActivity;

import callbacks.BannerCallback;

import databinding.ActivityAnnouncerBinding;

import dialogs.TimeDelayOkListener;

import helpers.AdHelper;

import kotlin.jvm.internal.Intrinsics;

import app.listeners.ClickDispatcher;

import app.util.SharedClickListener;

public final class AnnouncerActivity extends BaseActivity {
    /**
     * Stays null until every view check in onCreate passes; later readers either test it for null
     * or assert it is non-null.
     */
    public ActivityAnnouncerBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with a null parent and attachToRoot false, so the root gets no parent layout
        // params until setContentView adds it.
        View view = getLayoutInflater().inflate(R.layout.activity_announcer, null, false);
        // id always holds the ID last looked up, so when a check fails and the block is left, the
        // exception names exactly the missing view.
        int id = R.id.act_ann_list_tab;
        // Every view of the layout is required; a missing one ends in the exception below
        bindViews:
        {
            ConstraintLayout listTab = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (listTab == null) {
                break bindViews;
            }
            id = R.id.act_ann_list_tv;
            // The label is checked for presence but not kept; the binding takes only the views
            // that later code uses.
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) {
                break bindViews;
            }
            id = R.id.act_ann_list_v;
            View listIndicator = ViewBindings.findChildViewById(view, id);
            if (listIndicator == null) {
                break bindViews;
            }
            id = R.id.act_ann_pager;
            ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(view, id);
            if (pager == null) {
                break bindViews;
            }
            id = R.id.act_ann_ring_tab;
            ConstraintLayout ringTab = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (ringTab == null) {
                break bindViews;
            }
            id = R.id.act_ann_ring_tv;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) {
                break bindViews;
            }
            id = R.id.act_ann_ring_v;
            View ringIndicator = ViewBindings.findChildViewById(view, id);
            if (ringIndicator == null) {
                break bindViews;
            }
            id = R.id.act_ann_sms_tab;
            ConstraintLayout smsTab = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (smsTab == null) {
                break bindViews;
            }
            id = R.id.act_ann_sms_tv;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) {
                break bindViews;
            }
            id = R.id.act_ann_sms_v;
            View smsIndicator = ViewBindings.findChildViewById(view, id);
            if (smsIndicator == null) {
                break bindViews;
            }
            id = R.id.backIconToolbar;
            ImageView backIcon = (ImageView) ViewBindings.findChildViewById(view, id);
            if (backIcon == null) {
                break bindViews;
            }
            id = R.id.banner_layout;
            FrameLayout bannerLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
            if (bannerLayout == null) {
                break bindViews;
            }
            id = R.id.horizentalView;
            View horizentalView = ViewBindings.findChildViewById(view, id);
            if (horizentalView == null) {
                break bindViews;
            }
            id = R.id.imageView;
            if ((ImageView) ViewBindings.findChildViewById(view, id) == null) {
                break bindViews;
            }
            id = R.id.imageView2;
            if ((ImageView) ViewBindings.findChildViewById(view, id) == null) {
                break bindViews;
            }
            id = R.id.linearLayoutCompat;
            if ((LinearLayoutCompat) ViewBindings.findChildViewById(view, id) == null) {
                break bindViews;
            }
            id = R.id.linearLayoutCompat2;
            if ((LinearLayoutCompat) ViewBindings.findChildViewById(view, id) == null) {
                break bindViews;
            }
            id = R.id.linearLayoutCompat3;
            if ((LinearLayoutCompat) ViewBindings.findChildViewById(view, id) == null) {
                break bindViews;
            }
            id = R.id.linearLayoutCompat4;
            if ((LinearLayoutCompat) ViewBindings.findChildViewById(view, id) == null) {
                break bindViews;
            }
            // The cast requires the layout's root to be a ConstraintLayout; any other root type
            // throws ClassCastException here.
            ConstraintLayout root = (ConstraintLayout) view;
            this.binding = new ActivityAnnouncerBinding(root, listTab, listIndicator, pager, ringTab, ringIndicator,
                    smsTab, smsIndicator, backIcon, bannerLayout, horizentalView);
            // Content is set only after every check has passed, so the screen is never shown with
            // a missing view.
            setContentView(root);
            // A remote value of exactly 1 turns the banner on; any other value, such as 0 or 2,
            // takes the else branch and hides the divider instead.
            if (this.getRemoteConfigViewModel().getRemoteConfig(this).getSmsAnnouncerBannerAd().getValue() == 1) {
                BannerAdHelper bannerAdHelper = BannerAdHelper.INSTANCE;
                ActivityAnnouncerBinding current = this.binding;
                Intrinsics.checkNotNull(current);
                // Loads an adaptive banner into the bannerLayout frame using the ad unit from the
                // smsAnnouncerBannerAd string and a fresh BannerCallback.
                bannerAdHelper.loadBanner(this, current.bannerLayout, "adaptive_banner",
                        getString(R.string.smsAnnouncerBannerAd), new BannerCallback());
            } else {
                ActivityAnnouncerBinding current = this.binding;
                if (current != null) {
                    View divider = current.horizentalView;
                    Intrinsics.checkNotNullExpressionValue(divider, "horizentalView");
                    divider.setVisibility(View.GONE);
                }
            }
            // Runs after the remote-config branch, so the divider ends hidden when either the
            // config value isn't 1 or AdHelper reports that ads can't be shown; only config 1 with
            // ads allowed leaves it visible.
            if (!AdHelper.canShowAds(this)) {
                ActivityAnnouncerBinding current = this.binding;
                Intrinsics.checkNotNull(current);
                View divider = current.horizentalView;
                Intrinsics.checkNotNullExpressionValue(divider, "binding!!.horizentalView");
                divider.setVisibility(View.GONE);
            }

            ActivityAnnouncerBinding views = this.binding;
            if (views != null) {
                views.backIcon.setOnClickListener(new SharedClickListener(this, 1));
                FragmentManager manager = this.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(manager, "supportFragmentManager");
                Lifecycle lifeCycle = this.getLifecycle();
                Intrinsics.checkNotNullExpressionValue(lifeCycle, "lifecycle");
                // The adapter gets the fragment manager and this activity's lifecycle, so its page
                // fragments are managed under the activity.
                AnnouncerPagerAdapter pagerAdapter = new AnnouncerPagerAdapter(manager, lifeCycle);
                views.pager.setAdapter(pagerAdapter);
                // Shows only the indicator of the page in view
                views.pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                    @Override
                    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                        ActivityAnnouncerBinding current;
                        // Position is the first page currently shown, so it stays at the lower
                        // index during a swipe: dragging from page 0 toward 1 keeps position 0 and
                        // the SMS indicator until page 1 settles, while dragging from 1 back to 0
                        // switches to position 0 at once. Positions above 2 change nothing.
                        switch (position) {
                        case 0:
                            current = AnnouncerActivity.this.binding;
                            if (current != null) {
                                current.smsIndicator.setVisibility(View.VISIBLE);
                                current.ringIndicator.setVisibility(View.GONE);
                                current.listIndicator.setVisibility(View.GONE);
                            }
                            break;
                        case 1:
                            current = AnnouncerActivity.this.binding;
                            if (current != null) {
                                current.ringIndicator.setVisibility(View.VISIBLE);
                                current.smsIndicator.setVisibility(View.GONE);
                                current.listIndicator.setVisibility(View.GONE);
                            }
                            break;
                        case 2:
                            current = AnnouncerActivity.this.binding;
                            if (current != null) {
                                current.listIndicator.setVisibility(View.VISIBLE);
                                current.smsIndicator.setVisibility(View.GONE);
                                current.ringIndicator.setVisibility(View.GONE);
                            }
                        }
                    }
                });
                // Each tab listener receives the whole binding, so it can reach the pager and the
                // other views; the integer arguments are passed to the listeners as given.
                views.smsTab.setOnClickListener(new TimeDelayOkListener(views, 1));
                views.ringTab.setOnClickListener(new ClickDispatcher(views, 0));
                views.listTab.setOnClickListener(new MultiActionClickListener(views, 3));
            }
            return;
        }
        // Reached only through a break out of bindViews; getResourceName turns the failing id into
        // its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onBackPressed() {
        // finish is called after the default back handling has run, which may already have
        // finished the activity.
        super.onBackPressed();
        this.finish();
    }
}

package com.seldarix.flashannouncer.ui;

import androidx.viewbinding.ViewBindings;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import announcer.ui.ThemesAdapter;

import ads.BannerAdHelper;

import base.BaseActivity;

import callbacks.BannerCallback;

import databinding.ActivityThemesBinding;
import databinding.ToolbarBinding;

import app.listeners.ClickDispatcher;
import app.listeners.ThemesSpanSizeLookup;
import app.listeners.OptionToggleListener;

import helpers.AdHelper;

import model.ThemeItem;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Call-themes screen: a grid of theme previews and one switch whose starting state follows
 * isCallThemesEnabled. The binding and the adapter are kept in the two delegate fields and read
 * through getBinding and getAdapter.
 */
public final class ThemesActivity extends BaseActivity {
    public static final int SYNTHETIC_ID = 0;
    public final Lazy binding$delegate;
    public final Lazy adapter$delegate;

    public ThemesActivity() {
        // Inflates the layout and binds its views; a missing required view is reported by its resource name.
        final class ThemesBindingFactory extends Lambda implements Function0 {
            public ThemesBindingFactory() {
                super(0);
            }

            @Override
            public final Object invoke() {
                View inflate = ThemesActivity.this.getLayoutInflater().inflate(
                        com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R.layout.activity_themes, null, false);

                // i is reassigned before every lookup. When a lookup returns null, the exception
                // message then names the first view that was not found.
                int i = com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R.id.banner_layout;
                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R.id.banner_layout);
                if (frameLayout != null) {
                    i = com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R.id.horizentalView;
                    View horizentalView = ViewBindings.findChildViewById(inflate, com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R.id.horizentalView);
                    if (horizentalView != null) {
                        i = com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R.id.rlThemes;
                        RelativeLayout themesLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R.id.rlThemes);
                        if (themesLayout != null) {
                            i = com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R.id.switchThemesActivity;
                            SwitchCompat switchCompat = (SwitchCompat) ViewBindings.findChildViewById(inflate, com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R.id.switchThemesActivity);
                            if (switchCompat != null) {
                                i = com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R.id.themesRecycler;
                                final RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R.id.themesRecycler);
                                if (recyclerView != null) {
                                    i = com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R.id.toolbarThemes;
                                    View toolbarView = ViewBindings.findChildViewById(inflate, com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R.id.toolbarThemes);
                                    if (toolbarView != null) {
                                        final ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
                                        i = com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R.id.tvEnableDisableThemes;
                                        final TextView tvEnableDisable = (TextView) ViewBindings.findChildViewById(inflate, com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R.id.tvEnableDisableThemes);
                                        if (tvEnableDisable != null) {
                                            // The layout root must be a ConstraintLayout; any
                                            // other root type fails this cast with a
                                            // ClassCastException.
                                            return new ActivityThemesBinding((ConstraintLayout) inflate, frameLayout, horizentalView, switchCompat, recyclerView, toolbar, tvEnableDisable);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException(
                        "Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
            }
        }
        this.binding$delegate = LazyKt.lazy(new ThemesBindingFactory());
        final class ThemesAdapterFactory extends Lambda implements Function0 {
            public ThemesAdapterFactory() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return new ThemesAdapter(ThemesActivity.this);
            }
        }
        this.adapter$delegate = LazyKt.lazy(new ThemesAdapterFactory());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().root);
        // The divider is hidden by two independent checks: ads not allowed here, or the banner
        // flag below not being 1. Either one alone hides it. Visibility 8 is View.GONE, so it also
        // gives up its layout space.
        if (!AdHelper.canShowAds(this)) {
            ActivityThemesBinding binding = getBinding();
            Intrinsics.checkNotNull(binding);
            View view = binding.horizentalView;
            Intrinsics.checkNotNullExpressionValue(view, "binding!!.horizentalView");
            view.setVisibility(8);
        }
        // Only the exact value 1 loads a banner. Any other value leaves bannerLayout as inflated
        // and hides the divider.
        if (getRemoteConfigViewModel().getAdConfig(this).getCallthemeBannerAd().getValue() == 1) {
            BannerAdHelper bannerHelper = BannerAdHelper.INSTANCE;
            FrameLayout frameLayout = getBinding().bannerLayout;
            Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.bannerLayout");
            String string = getString(com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R.string.CallsthemeBannerAd);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.CallsthemeBannerAd)");
            bannerHelper.loadBanner(this, frameLayout, "adaptive_banner", string, new BannerCallback());
        } else {
            View view2 = getBinding().horizentalView;
            Intrinsics.checkNotNullExpressionValue(view2, "horizentalView");
            view2.setVisibility(8);
        }
        ActivityThemesBinding binding2 = getBinding();
        binding2.toolbarThemes.titleText.setText(getString(com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R.string.callThemes));


        // The switch and its label are restored before the listener is attached, so this restore
        // does not reach OptionToggleListener.
        if (getAppPreferences().isCallerTheme()) {
            binding2.switchThemesActivity.setChecked(true);
            binding2.tvEnableDisableThemes.setText(getString(com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R.string.enabled));
        } else {
            binding2.switchThemesActivity.setChecked(false);
            binding2.tvEnableDisableThemes.setText(getString(com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R.string.disabled));
        }
        ActivityThemesBinding binding3 = getBinding();
        binding3.toolbarThemes.backButton.setOnClickListener(new ClickDispatcher(this, 4));
        binding3.switchThemesActivity.setOnCheckedChangeListener(new OptionToggleListener(binding3, this, 2));
        // Grid order is list order, not the number passed with each drawable. Each drawable is
        // paired with the number in its own name. For example, the first cell is theme_caller_5
        // with 5, and the eighth is theme_caller_11 with 11.
        ArrayList<ThemeItem> arrayList = new ArrayList<>();
        arrayList.add(new ThemeItem(
                Integer.valueOf(com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R.drawable.theme_caller_5), 5));
        arrayList.add(new ThemeItem(
                Integer.valueOf(com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R.drawable.theme_caller_1), 1));
        arrayList.add(new ThemeItem(
                Integer.valueOf(com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R.drawable.theme_caller_2), 2));
        arrayList.add(new ThemeItem(
                Integer.valueOf(com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R.drawable.theme_caller_3), 3));
        arrayList.add(new ThemeItem(
                Integer.valueOf(com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R.drawable.theme_caller_4), 4));
        arrayList.add(new ThemeItem(
                Integer.valueOf(com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R.drawable.theme_caller_6), 6));
        arrayList.add(new ThemeItem(
                Integer.valueOf(com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R.drawable.theme_caller_7), 7));
        arrayList.add(new ThemeItem(
                Integer.valueOf(com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R.drawable.theme_caller_11),
                11));
        arrayList.add(new ThemeItem(
                Integer.valueOf(com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R.drawable.theme_caller_9), 9));
        arrayList.add(new ThemeItem(
                Integer.valueOf(com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R.drawable.theme_caller_8), 8));
        arrayList.add(new ThemeItem(
                Integer.valueOf(com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R.drawable.theme_caller_12),
                12));
        arrayList.add(new ThemeItem(
                Integer.valueOf(com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R.drawable.theme_caller_10),
                10));
        // Two columns; an ad cell can take both (ThemesSpanSizeLookup).
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        gridLayoutManager.setReverseLayout(false);
        gridLayoutManager.setStackFromEnd(false);
        // How many spans each cell takes is decided by ThemesSpanSizeLookup, not by the adapter.
        gridLayoutManager.setSpanSizeLookup(new ThemesSpanSizeLookup(this));
        getBinding().themesRecycler.setLayoutManager(gridLayoutManager);
        // The adapter is attached before it has items, so the grid stays empty until the list is
        // assigned below.
        getBinding().themesRecycler.setAdapter(getAdapter());
        ThemesAdapter adapter = getAdapter();
        // Throws NullPointerException before items is written if getAdapter returned null.
        Objects.requireNonNull(adapter);
        adapter.setItems(arrayList);
        adapter.notifyDataSetChanged();
    }

    public final ActivityThemesBinding getBinding() {
        return (ActivityThemesBinding) binding$delegate.getValue();
    }

    public final ThemesAdapter getAdapter() {
        return (ThemesAdapter) adapter$delegate.getValue();
    }

    @Override
    public final void onBackPressed() {
        // finish runs after the default back handling, so the screen closes even when that
        // handling does not close it.
        super.onBackPressed();
        finish();
    }
}

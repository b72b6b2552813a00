/*
 * Shows the caller themes as a two-column grid, with a switch that turns the feature on or off and
 * an optional banner ad. The constructor only sets up two lazy factories. The view binding and the
 * adapter are built on their first access through getBinding and getAdapter, which onCreate calls
 * after super.onCreate. onCreate decides whether the divider and the banner show from an ad check
 * and a remote config flag. It then restores the switch from preferences before attaching its
 * listener, and loads a fixed list of twelve theme items into the adapter.
 */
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

import com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R;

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

public final class ThemesActivity extends BaseActivity {
    /**
     * Caches the binding: the layout is inflated on the first getBinding call, and every later
     * call returns that same object.
     */
    public final Lazy bindingLazy;
    /**
     * Caches the adapter: it is created on the first getAdapter call and receives this activity in
     * its constructor.
     */
    public final Lazy adapterLazy;

    public ThemesActivity() {
        // Inflates the layout and binds its views; a missing required view is reported by its resource name.
        final class ThemesBindingFactory extends Lambda implements Function0 {
            public ThemesBindingFactory() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // Inflating with a null parent and attachToRoot false returns the layout's own
                // root, which setContentView attaches later. The cast at the return assumes this
                // root is a ConstraintLayout.
                View rootView = ThemesActivity.this.getLayoutInflater().inflate(
                        R.layout.activity_themes, null, false);

                // missingId is reassigned before every lookup. When a lookup returns null, the exception
                // message then names the first view that was not found.
                int missingId = R.id.banner_layout;
                FrameLayout bannerLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.banner_layout);
                if (bannerLayout != null) {
                    missingId = R.id.horizentalView;
                    View horizentalView = ViewBindings.findChildViewById(rootView, R.id.horizentalView);
                    if (horizentalView != null) {
                        missingId = R.id.rlThemes;
                        RelativeLayout rlThemes = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rlThemes);
                        if (rlThemes != null) {
                            missingId = R.id.switchThemesActivity;
                            SwitchCompat switchThemesActivity = (SwitchCompat) ViewBindings.findChildViewById(rootView, R.id.switchThemesActivity);
                            if (switchThemesActivity != null) {
                                missingId = R.id.themesRecycler;
                                final RecyclerView themesRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.themesRecycler);
                                if (themesRecycler != null) {
                                    missingId = R.id.toolbarThemes;
                                    View toolbarView = ViewBindings.findChildViewById(rootView, R.id.toolbarThemes);
                                    if (toolbarView != null) {
                                        // The toolbar is an included layout, so it gets its own
                                        // ToolbarBinding; onCreate uses its titleText and
                                        // backButton.
                                        final ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
                                        missingId = R.id.tvEnableDisableThemes;
                                        final TextView tvEnableDisableThemes = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvEnableDisableThemes);
                                        if (tvEnableDisableThemes != null) {
                                            return new ActivityThemesBinding((ConstraintLayout) rootView, bannerLayout, horizentalView, switchThemesActivity, themesRecycler, toolbar, tvEnableDisableThemes);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Example: if themesRecycler is absent, the lookups for banner_layout,
                // horizentalView, rlThemes and switchThemesActivity succeed. missingId was set to
                // R.id.themesRecycler just before the failing lookup, so that resource name ends
                // up in the message, and the toolbar and label are never looked up.
                throw new NullPointerException(
                        "Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
            }
        }
        // Nothing is inflated at construction. getLayoutInflater needs the activity's window, so
        // the first getBinding call has to come in onCreate or later, never from this constructor.
        this.bindingLazy = LazyKt.lazy(new ThemesBindingFactory());
        final class ThemesAdapterFactory extends Lambda implements Function0 {
            public ThemesAdapterFactory() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return new ThemesAdapter(ThemesActivity.this);
            }
        }
        this.adapterLazy = LazyKt.lazy(new ThemesAdapterFactory());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is the first getBinding call, so the layout is inflated here. Every later
        // getBinding call in this method works on the same views that are now on screen.
        setContentView(getBinding().root);
        // The divider is hidden by two independent checks: ads not allowed here, or the banner
        // flag below not being 1. Either one alone hides it. Once gone, it also
        // gives up its layout space.
        if (!AdHelper.canShowAds(this)) {
            ActivityThemesBinding binding = getBinding();
            Intrinsics.checkNotNull(binding);
            View divider = binding.horizentalView;
            Intrinsics.checkNotNullExpressionValue(divider, "binding!!.horizentalView");
            divider.setVisibility(View.GONE);
        }
        // Only the value 1 loads the banner. Any other value, such as 0, takes the else branch and
        // hides the divider while leaving bannerLayout as it is.
        if (getRemoteConfigViewModel().getRemoteConfig(this).getCallthemeBannerAd().getValue() == 1) {
            BannerAdHelper bannerHelper = BannerAdHelper.INSTANCE;
            FrameLayout bannerLayout = getBinding().bannerLayout;
            Intrinsics.checkNotNullExpressionValue(bannerLayout, "binding.bannerLayout");
            String adUnitId = getString(R.string.CallsthemeBannerAd);
            Intrinsics.checkNotNullExpressionValue(adUnitId, "getString(R.string.CallsthemeBannerAd)");
            // The banner goes into bannerLayout with the "adaptive_banner" type and the ad unit ID
            // read from string resources.
            bannerHelper.loadBanner(this, bannerLayout, "adaptive_banner", adUnitId, new BannerCallback());
        } else {
            View divider = getBinding().horizentalView;
            Intrinsics.checkNotNullExpressionValue(divider, "horizentalView");
            divider.setVisibility(View.GONE);
        }
        ActivityThemesBinding binding = getBinding();
        // The toolbar title is set in code because the shared toolbar layout is reused across
        // screens.
        binding.toolbarThemes.titleText.setText(getString(R.string.callThemes));


        // The switch and its label are restored before the listener is attached, so this restore
        // does not reach OptionToggleListener.
        if (getAppPreferences().isCallerTheme()) {
            binding.switchThemesActivity.setChecked(true);
            binding.tvEnableDisableThemes.setText(getString(R.string.enabled));
        } else {
            binding.switchThemesActivity.setChecked(false);
            binding.tvEnableDisableThemes.setText(getString(R.string.disabled));
        }
        // Pressing the back arrow is handled by ClickDispatcher, which receives this activity and
        // the integer 4 as given.
        binding.toolbarThemes.backButton.setOnClickListener(new ClickDispatcher(this, 4));
        // OptionToggleListener receives the whole binding, so a toggle can update
        // tvEnableDisableThemes as well as the switch.
        binding.switchThemesActivity.setOnCheckedChangeListener(new OptionToggleListener(binding, this, 2));
        // The list order is the display order and is not sorted by number, so theme 5 comes first,
        // then 1, 2, 3, 4, 6, 7, 11, 9, 8, 12, and theme 10 comes last. The second ThemeItem
        // argument pairs each drawable with its number.
        ArrayList<ThemeItem> themes = new ArrayList<>();
        themes.add(new ThemeItem(
                Integer.valueOf(R.drawable.theme_caller_5), 5));
        themes.add(new ThemeItem(
                Integer.valueOf(R.drawable.theme_caller_1), 1));
        themes.add(new ThemeItem(
                Integer.valueOf(R.drawable.theme_caller_2), 2));
        themes.add(new ThemeItem(
                Integer.valueOf(R.drawable.theme_caller_3), 3));
        themes.add(new ThemeItem(
                Integer.valueOf(R.drawable.theme_caller_4), 4));
        themes.add(new ThemeItem(
                Integer.valueOf(R.drawable.theme_caller_6), 6));
        themes.add(new ThemeItem(
                Integer.valueOf(R.drawable.theme_caller_7), 7));
        themes.add(new ThemeItem(
                Integer.valueOf(R.drawable.theme_caller_11),
                11));
        themes.add(new ThemeItem(
                Integer.valueOf(R.drawable.theme_caller_9), 9));
        themes.add(new ThemeItem(
                Integer.valueOf(R.drawable.theme_caller_8), 8));
        themes.add(new ThemeItem(
                Integer.valueOf(R.drawable.theme_caller_12),
                12));
        themes.add(new ThemeItem(
                Integer.valueOf(R.drawable.theme_caller_10),
                10));
        // Two columns; an ad cell can take both (ThemesSpanSizeLookup).
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        // These match the GridLayoutManager defaults. Items fill from the top row, left to right,
        // so if every cell spans one column, row one holds themes 5 and 1, and row two holds 2 and
        // 3.
        gridLayoutManager.setReverseLayout(false);
        gridLayoutManager.setStackFromEnd(false);
        gridLayoutManager.setSpanSizeLookup(new ThemesSpanSizeLookup(this));
        getBinding().themesRecycler.setLayoutManager(gridLayoutManager);
        // The layout manager is set first, so the adapter is attached to a RecyclerView that can
        // already lay out its grid.
        getBinding().themesRecycler.setAdapter(getAdapter());
        ThemesAdapter adapter = getAdapter();
        Objects.requireNonNull(adapter);
        // setItems is followed by notifyDataSetChanged, which makes the RecyclerView rebind every
        // visible cell from the new list.
        adapter.setItems(themes);
        adapter.notifyDataSetChanged();
    }

    /**
     * Any call before the window exists fails inside the factory, because inflation needs
     * getLayoutInflater.
     */
    public final ActivityThemesBinding getBinding() {
        return (ActivityThemesBinding) bindingLazy.getValue();
    }

    /**
     * Always returns the single adapter that was attached to themesRecycler in onCreate.
     */
    public final ThemesAdapter getAdapter() {
        return (ThemesAdapter) adapterLazy.getValue();
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // finish runs after the default back handling, and no result is set for the caller.
        finish();
    }
}

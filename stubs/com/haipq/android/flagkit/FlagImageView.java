/*
 * Stand-in for com.haipq.android.flagkit.FlagImageView of the Android Flag Kit library (not served
 * by the registry). It has no flag art: each country code shows as a plain 3:2 rectangle in a colour
 * of its own (the same code always gives the same colour), so the flags of a list tell apart.
 */
package com.haipq.android.flagkit;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.util.Objects;

public class FlagImageView extends ImageView {
    public FlagImageView(Context context) {
        super(context);
    }

    public FlagImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCountryCode(String countryCode) {
        GradientDrawable flag = new GradientDrawable();
        // The factor 116 puts the app's six codes (US, ES, FR, DE, PT, IN) at least 52 degrees apart
        float hue = Math.floorMod(Objects.hashCode(countryCode) * 116, 360);
        flag.setColor(Color.HSVToColor(new float[] {hue, 0.55f, 0.85f}));
        float density = getResources().getDisplayMetrics().density;
        flag.setSize(Math.round(30 * density), Math.round(20 * density));
        setImageDrawable(flag);
    }
}

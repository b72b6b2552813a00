/*
 * Stand-in for com.google.android.gms.ads.nativead.MediaView of the Google Mobile Ads SDK (not
 * served by the registry): a plain FrameLayout that layouts can name. The stand-in's ads have no
 * media, so it stays empty.
 */
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

public final class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Ignores the scale type, which the SDK applies to the main image.
     */
    public void setImageScaleType(ImageView.ScaleType scaleType) {
    }
}

/*
 * Specializes the indicator view for overlay placement. Every constructor ends in the
 * three-argument one, which inflates a fixed layout into the view. The three overrides give the
 * base class its own dimension ids for small size, spacing and icon size.
 */
package com.google.android.apps.scone.satellite.pointingui.ui.indicatorview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import unnamed.IndicatorView;

public final class OverlayIndicatorView extends IndicatorView {
    public OverlayIndicatorView(Context context) {
        this(context, null);
    }

    public OverlayIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The shorter constructors reach here with a null attrs and style 0.
     */
    public OverlayIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(2131558530, this, true);
    }

    @Override
    protected final int getSmallSizeRes() {
        return 2131166704;
    }

    @Override
    protected final int getSpacingRes() {
        return 2131166714;
    }

    @Override
    protected final int getIconSizeRes() {
        return 2131166715;
    }
}

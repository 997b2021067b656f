/*
 * Specializes the indicator view for full-screen placement. Every constructor ends in the
 * three-argument one, which inflates a fixed layout into the view. The three overrides give the
 * base class the dimension resource ids for small size, spacing and icon size.
 */
package com.google.android.apps.scone.satellite.pointingui.ui.indicatorview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import unnamed.IndicatorView;

public final class FullscreenIndicatorView extends IndicatorView {
    public FullscreenIndicatorView(Context context) {
        this(context, null);
    }

    public FullscreenIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The one- and two-argument forms reach here with a null attrs and style 0.
     */
    public FullscreenIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(2131558472, this, true);
    }

    @Override
    protected final int getSmallSizeRes() {
        return 2131165685;
    }

    @Override
    protected final int getSpacingRes() {
        return 2131166677;
    }

    @Override
    protected final int getIconSizeRes() {
        return 2131166678;
    }
}

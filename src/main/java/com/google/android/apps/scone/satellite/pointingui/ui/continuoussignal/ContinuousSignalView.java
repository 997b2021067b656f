/*
 * Shows a row that starts hidden and inflates a fixed layout into itself. Nothing appears until
 * showSignal fills in its image and text from resource ids and makes the row visible.
 */
package com.google.android.apps.scone.satellite.pointingui.ui.continuoussignal;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The view to show the continuous signal.
 */
public final class ContinuousSignalView extends LinearLayout {

    public ContinuousSignalView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(2131558447, this, true);
        setVisibility(GONE);
    }

    /**
     * imageRes and msgRes are resource ids. requireViewById throws if the inflated layout lacks
     * either child, so this depends on the inflate done in the constructor.
     */
    public final void showSignal(int imageRes, int msgRes) {
        ((ImageView) requireViewById(2131362150)).setImageResource(imageRes);
        ((TextView) requireViewById(2131362586)).setText(msgRes);
        setVisibility(VISIBLE);
    }

    // Default-argument constructor: bit 2 of the mask leaves attrs as null.
    public ContinuousSignalView(
            Context context, AttributeSet attrs, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs);
    }
}

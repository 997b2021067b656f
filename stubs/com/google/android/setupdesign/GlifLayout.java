/*
 * Stand-in for the setup wizard library's GlifLayout (com.google.android.setupdesign), which no
 * registry serves: the frame of a setup screen. r is what it does after each layout pass of its
 * window, to fit its template to the new size; this stand-in draws no template of its own, so it
 * lays out its children as a FrameLayout does and r has nothing to fit.
 */
package com.google.android.setupdesign;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class GlifLayout extends FrameLayout {

    public GlifLayout(Context context) {
        super(context);
    }

    public GlifLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Called after each layout pass of the window. */
    public void r() {
    }
}

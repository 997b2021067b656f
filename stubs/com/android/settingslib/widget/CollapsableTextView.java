/*
 * Stand-in for settingslib's CollapsableTextView (com.android.settingslib.widget), which no registry
 * serves: an intro text that, when collapsible and collapsed, shows only its first maxLines lines.
 * Callers set collapsible, collapsed and maxLines, then call refresh; showFullText opens it up.
 */
package com.android.settingslib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

public class CollapsableTextView extends LinearLayout {
    /** The text itself. */
    public final TextView textView;
    public boolean collapsible;
    public boolean collapsed;
    public int maxLines = 2;

    public CollapsableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        textView = new TextView(context);
        addView(textView);
    }

    public CollapsableTextView(Context context) {
        this(context, null);
    }

    /** Shows maxLines lines while collapsible and collapsed, every line otherwise. */
    public void refresh() {
        textView.setMaxLines(collapsible && collapsed ? maxLines : Integer.MAX_VALUE);
    }

    /** Opens the text up to every line. */
    public void showFullText() {
        collapsed = false;
        refresh();
    }
}

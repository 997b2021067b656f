/*
 * Builds a compound view from a fixed layout with an icon, a title and a summary, and fills them
 * from XML attributes when given. Attribute 0 is the icon drawable, 1 the title, 2 the summary,
 * and 3 the icon's content description. Any attribute left unset keeps what the inflated layout
 * already shows.
 */
package com.google.android.apps.scone.satellite.settings.ui.breakdownview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.BreakdownViewAttrs;

public class BreakdownView extends ConstraintLayout {
    private final ImageView iconView;
    private final TextView titleView;
    /**
     * Public so callers can change the summary text after the view is built.
     */
    public final TextView summaryView;

    public BreakdownView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Passing true attaches the inflated layout to this view, so the returned view is this one
        // and the lookups below search its children.
        View inflate = LayoutInflater.from(context).inflate(2131558434, this, true);
        this.iconView = (ImageView) inflate.findViewById(android.R.id.icon);
        this.titleView = (TextView) inflate.findViewById(android.R.id.title);
        this.summaryView = (TextView) inflate.findViewById(android.R.id.summary);
        // A view made from code alone has no attributes, so only the layout's defaults apply.
        if (attributeSet != null) {
            TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(attributeSet, BreakdownViewAttrs.a, 0, 0);
            Drawable drawable = obtainStyledAttributes.getDrawable(0);
            if (drawable != null) {
                this.iconView.setImageDrawable(drawable);
                // The content description is read only when an icon drawable was set, so a
                // description without an icon is ignored.
                String string = obtainStyledAttributes.getString(3);
                if (string != null) {
                    this.iconView.setContentDescription(string);
                }
            }
            String titleText = obtainStyledAttributes.getString(1);
            // An empty string counts as unset here, so it never clears text that comes from the
            // layout.
            if (!TextUtils.isEmpty(titleText)) {
                this.titleView.setText(titleText);
            }
            String summaryText = obtainStyledAttributes.getString(2);
            if (!TextUtils.isEmpty(summaryText)) {
                this.summaryView.setText(summaryText);
            }
            // The typed array must be recycled after its last read, and the code reads nothing
            // from it after this point.
            obtainStyledAttributes.recycle();
        }
    }

    public BreakdownView(Context context) {
        this(context, null);
    }
}

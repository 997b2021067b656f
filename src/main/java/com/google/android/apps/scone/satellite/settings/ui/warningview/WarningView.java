/*
 * Inflates a warning banner and sets it up from XML attributes. Attribute 0 picks an icon, and the
 * icon is started when it is an animated vector. Attribute 1 sets the title and attribute 2 the
 * summary, and each is hidden when its attribute is absent. Boolean attribute 3, true by default,
 * shows or hides one more child view. After construction, showButton can reveal a button with
 * given text.
 */
package com.google.android.apps.scone.satellite.settings.ui.warningview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.AnimatedVectorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import unnamed.WarningViewAttrs;

public class WarningView extends ConstraintLayout {
    /**
     * This holds the inflated hierarchy, which is this view itself because the layout is attached
     * to it. Later lookups such as showButton search from here.
     */
    public final View rootView;
    private final TextView summaryView;
    private final TextView titleView;

    public WarningView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        View inflate = LayoutInflater.from(context).inflate(2131558799, this, true);
        this.rootView = inflate;
        this.titleView = (TextView) inflate.findViewById(android.R.id.title);
        this.summaryView = (TextView) this.rootView.findViewById(android.R.id.summary);
        // With no attributes, everything keeps the layout's defaults, including the title's and
        // summary's visibility.
        if (attributeSet == null) {
            return;
        }
        TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(attributeSet, WarningViewAttrs.a, 0, 0);
        if (obtainStyledAttributes.hasValue(0)) {
            int resourceId = obtainStyledAttributes.getResourceId(0, 0);
            ImageView imageView = (ImageView) this.rootView.findViewById(2131362150);
            imageView.setImageResource(resourceId);
            Drawable drawable = imageView.getDrawable();
            // Only animated vector drawables are started; any other drawable is just shown as it
            // is.
            if (drawable instanceof AnimatedVectorDrawable) {
                ((AnimatedVectorDrawable) drawable).start();
            }
        }
        if (!obtainStyledAttributes.hasValue(1)) {
            // 8 is View.GONE, so a missing title takes no space. 0 below makes it visible, even if
            // the layout had it hidden.
            this.titleView.setVisibility(8);
        } else {
            this.titleView.setText(obtainStyledAttributes.getText(1));
            this.titleView.setVisibility(0);
        }
        if (obtainStyledAttributes.hasValue(2)) {
            // A summary that is present is not made visible here, so it depends on the layout's
            // own visibility.
            this.summaryView.setText(obtainStyledAttributes.getText(2));
        } else {
            this.summaryView.setVisibility(8);
        }
        View findViewById = this.rootView.findViewById(2131361936);
        // The default of true means this child stays visible unless the attribute is explicitly
        // false.
        if (obtainStyledAttributes.getBoolean(3, true)) {
            findViewById.setVisibility(0);
        } else {
            findViewById.setVisibility(8);
        }
        obtainStyledAttributes.recycle();
    }

    /**
     * Sets the button text from a string resource and makes the button visible. Nothing in this
     * view ever hides it again.
     */
    public final void showButton(int textResId) {
        MaterialButton materialButton = (MaterialButton) this.rootView.findViewById(2131362659);
        materialButton.setText(textResId);
        materialButton.setVisibility(0);
    }

    public WarningView(Context context) {
        this(context, null);
    }
}

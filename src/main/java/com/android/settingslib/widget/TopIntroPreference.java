/*
 * A non-selectable intro row that shows the preference summary in a CollapsableTextView. The
 * constructor reads two styled attributes, whether the text can collapse and a line limit, into
 * fields. Each bind pushes those values into the view, collapses the view when it is collapsible,
 * and hides the view when there is no summary to show.
 */
package com.android.settingslib.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.math.MathUtils;
import androidx.preference.Preference;
import androidx.preference.PreferenceViewHolder;

import unnamed.BindablePreference;
import java.util.Objects;

import unnamed.CollapsibleIntro;
import unnamed.StyleableAttrs;

public class TopIntroPreference extends Preference implements BindablePreference, CollapsibleIntro {
    private static final int[] ATTRS = StyleableAttrs.ATTRS;
    private final boolean collapsible;
    private int maxLines;

    public TopIntroPreference(Context context, AttributeSet attrs) {
        super(context, attrs, 0, 0);
        this.maxLines = 2;
        setLayoutResource(2131624127);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attrs, ATTRS, 0, 0);
        // Collapsible intros default to 2 lines, others to 50.
        this.maxLines = MathUtils.clamp(obtainStyledAttributes.getInt(1, (true != (this.collapsible = obtainStyledAttributes.getBoolean(2, false)) ? 50 : 2)), 1, 50);
        // The TypedArray is recycled only after its last read.
        obtainStyledAttributes.recycle();
        setSelectable(false);
    }

    @Override
    public final void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
        holder.setDividerAllowedAbove(false);
        holder.setDividerAllowedBelow(false);
        View findViewById = holder.findViewById(2131427506);
        CollapsableTextView collapsableTextView = findViewById instanceof CollapsableTextView ? (CollapsableTextView) findViewById : null;
        if (collapsableTextView != null) {
            boolean isCollapsible = this.collapsible;
            collapsableTextView.collapsible = isCollapsible;
            if (isCollapsible) {
                // Each bind puts a collapsible intro back into the collapsed state.
                collapsableTextView.collapsed = true;
            }
            // refresh follows each change to the view's fields, first the collapse state and then
            // the line limit.
            collapsableTextView.refresh();
            collapsableTextView.maxLines = MathUtils.clamp(this.maxLines, 1, 50);
            collapsableTextView.refresh();
            CharSequence summary = getSummary();
            // 8 and 0 are View.GONE and View.VISIBLE, so a null or empty summary takes the text
            // out of the layout.
            collapsableTextView.setVisibility((summary == null || summary.length() == 0) ? 8 : 0);
            CharSequence summary2 = getSummary();
            // An empty summary is still set as text, but the view stays hidden by the line above.
            if (summary2 != null) {
                collapsableTextView.textView.setText(summary2.toString());
            }
            Objects.equals(null, null);
            if (!TextUtils.equals(null, null)) {
                collapsableTextView.showFullText();
            }
            if (!Objects.equals(null, null)) {
                collapsableTextView.showFullText();
            }
        }
    }
}

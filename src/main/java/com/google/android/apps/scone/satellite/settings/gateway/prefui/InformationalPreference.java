/*
 * Widens the summary of a preference category so its text wraps over any number of lines and sits
 * 10 dp below the title, and builds it with or without XML attributes.
 */
package com.google.android.apps.scone.satellite.settings.gateway.prefui;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.preference.PreferenceCategory;
import androidx.preference.PreferenceViewHolder;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class InformationalPreference extends PreferenceCategory {

    public InformationalPreference(Context context) {
        // Mask 2 has bit 2 set, so the delegating constructor drops the passed null anyway and
        // calls the two-argument form with a null attribute set.
        this(context, null, 2, null);
    }

    @Override
    public final void onBindViewHolder(PreferenceViewHolder holder) {
        // The superclass must bind first so the summary view exists and holds its text before its
        // layout is changed here.
        super.onBindViewHolder(holder);
        View view = holder.findViewById(android.R.id.summary);
        // The summary id may be missing or not be a TextView in a given layout; the null check
        // then leaves the view untouched.
        TextView textView = view instanceof TextView ? (TextView) view : null;
        if (textView != null) {
            textView.setSingleLine(false);
            textView.setMaxLines(Integer.MAX_VALUE);
            Context context = getContext();
            // Unit 1 is dip, so the top padding is 10 dp converted to pixels and cast down, e.g.
            // 10 × 2.75 density = 27.5 → 27 px. Start, end and bottom padding are kept as they
            // are.
            textView.setPadding(textView.getPaddingStart(), (int) TypedValue.applyDimension(1, 10.0f, context.getResources().getDisplayMetrics()), textView.getPaddingEnd(), textView.getPaddingBottom());
        }
    }

    public InformationalPreference(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    // Default-arguments constructor: bit 2 of the mask means the attribute set was left out.
    public InformationalPreference(Context context, AttributeSet attributeSet, int mask, DefaultConstructorMarker marker) {
        // The marker argument is ignored.
        this(context, (mask & 2) != 0 ? null : attributeSet);
    }
}

/*
 * A preference row, never persisted, that shows its title beside a number and passes clicks on one
 * child view to the public clickListener. setCount stores the number and calls notifyChanged so
 * the row rebinds, and onBindViewHolder then copies the title and count into the row's views.
 */
package com.android.settingslib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.preference.Preference;
import androidx.preference.PreferenceViewHolder;

import unnamed.BindablePreference;

public final class NumberButtonPreference extends Preference implements BindablePreference {
    public View.OnClickListener clickListener;

    private int count;

    public NumberButtonPreference(Context context, AttributeSet attrs) {
        // The mask 12 has the 2 bit clear (12 & 2 == 0), so the attribute set reaches the
        // superclass.
        this(context, attrs, 12);
    }

    // Bit 2 of the mask drops the attribute set.
    public NumberButtonPreference(Context context, AttributeSet attrs, int i) {
        super(context, (i & 2) != 0 ? null : attrs, 0, 0);
        setPersistent(false);
        // Integer.MAX_VALUE sorts this row after any sibling with a lower order in an ordered
        // preference group.
        setOrder(Integer.MAX_VALUE);
        setLayoutResource(2131624130);
    }

    public final void setCount(int count) {
        this.count = count;
        notifyChanged();
    }

    @Override
    public final void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
        holder.setDividerAllowedAbove(false);
        holder.setDividerAllowedBelow(false);
        View findViewById = holder.findViewById(2131427890);
        if (findViewById != null) {
            // The listener is read at bind time, so a later change to clickListener shows only
            // after the next rebind.
            findViewById.setOnClickListener(this.clickListener);
        }
        View findViewById2 = holder.findViewById(2131427892);
        // A missing view, or one that is not a TextView, gives null and the text is skipped; the
        // count view below works the same way.
        TextView textView = findViewById2 instanceof TextView ? (TextView) findViewById2 : null;
        if (textView != null) {
            textView.setText(getTitle());
        }
        View findViewById3 = holder.findViewById(2131427891);
        TextView textView2 = findViewById3 instanceof TextView ? (TextView) findViewById3 : null;
        if (textView2 != null) {
            textView2.setText(String.valueOf(this.count));
        }
    }
}

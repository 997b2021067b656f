/*
 * A preference, never persisted, whose row holds a MaterialButton that shows the preference's
 * title, enabled state and icon. setSection stores a callback and calls notifyChanged so the row
 * rebinds. Each bind looks the button up again, keeps it in the button field and gives it a
 * ClickHandler built from this preference.
 */
package com.android.settingslib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.preference.Preference;
import androidx.preference.PreferenceViewHolder;

import com.google.android.material.button.MaterialButton;

import kotlin.jvm.functions.Function1;

import unnamed.BindablePreference;
import unnamed.ClickHandler;

public final class SectionButtonPreference extends Preference implements BindablePreference {
    private MaterialButton button;
    public Function1 section;

    public SectionButtonPreference(Context context, AttributeSet attrs) {
        // The mask 12 has the 2 bit clear (12 & 2 == 0), so the attribute set reaches the
        // superclass.
        this(context, attrs, 12);
    }

    // Bit 2 of the mask drops the attribute set.
    public SectionButtonPreference(Context context, AttributeSet attrs, int i) {
        super(context, (i & 2) != 0 ? null : attrs, 0, 0);
        setPersistent(false);
        setOrder(Integer.MAX_VALUE);
        setLayoutResource(2131624136);
    }

    public final void setSection(Function1 section) {
        this.section = section;
        notifyChanged();
    }

    @Override
    public final void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
        holder.setDividerAllowedAbove(false);
        holder.setDividerAllowedBelow(false);
        View view = holder.itemView;
        // The row itself takes neither focus nor clicks, so the button is the only part of the row
        // meant to respond.
        view.setFocusable(false);
        view.setClickable(false);
        View findViewById = holder.findViewById(2131427893);
        // Reassigned on every bind, so the field points at the most recently bound view, or is
        // null when that view is missing or is not a MaterialButton.
        this.button = findViewById instanceof MaterialButton ? (MaterialButton) findViewById : null;
        // The button's focus and click state follow isSelectable(), read once here so all three
        // settings agree.
        boolean selectable = isSelectable();
        MaterialButton materialButton = this.button;
        if (materialButton != null) {
            materialButton.setText(getTitle());
            materialButton.setFocusable(selectable);
            materialButton.setClickable(selectable);
            materialButton.setOnClickListener(new ClickHandler(this, 8, null));
        }
        MaterialButton materialButton2 = this.button;
        if (materialButton2 != null) {
            // The enabled state is applied again on each bind, so a change to isEnabled() reaches
            // the button only once the row rebinds.
            materialButton2.setEnabled(isEnabled());
        }
        MaterialButton materialButton3 = this.button;
        if (materialButton3 != null) {
            // getIcon() may return null, and the button then shows no icon.
            materialButton3.setIcon(getIcon());
        }
    }
}

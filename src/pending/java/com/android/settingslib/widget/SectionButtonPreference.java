package com.android.settingslib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.preference.Preference;

import com.google.android.material.button.MaterialButton;

import unnamed.ActionFunction;
import unnamed.BindablePreference;
import unnamed.ButtonClickAction;
import unnamed.ded;

public final class SectionButtonPreference extends Preference implements BindablePreference {
    private MaterialButton button;
    public ActionFunction section;

    public SectionButtonPreference(Context context, AttributeSet attrs) {
        // Mask 12 leaves the bit with value 2 clear, so the attribute set is kept.
        this(context, attrs, 12);
    }

    // Bit 2 of the mask drops the attribute set.
    public SectionButtonPreference(Context context, AttributeSet attrs, int i) {
        super(context, (i & 2) != 0 ? null : attrs, 0, 0);
        W();
        J(Integer.MAX_VALUE);
        z = 2131624136;
    }

    public final void setSection(ActionFunction section) {
        this.section = section;
        d();
    }

    @Override
    public final void a(ded holder) {
        super.a(holder);
        holder.u = false;
        holder.v = false;
        View view = holder.a;
        // The row itself takes no focus or clicks, so input goes only to the button.
        view.setFocusable(false);
        view.setClickable(false);
        View findViewById = holder.C(2131427893);
        // The button is kept in a field; if the view is not a MaterialButton it becomes null and
        // every later step skips it.
        this.button = findViewById instanceof MaterialButton ? (MaterialButton) findViewById : null;
        // The button's focus and click state follow u, read once here so all three settings agree.
        boolean selectable = u;
        MaterialButton materialButton = this.button;
        if (materialButton != null) {
            materialButton.setText(p);
            materialButton.setFocusable(selectable);
            materialButton.setClickable(selectable);
            materialButton.setOnClickListener(new ButtonClickAction(this, 7, null));
        }
        MaterialButton materialButton2 = this.button;
        if (materialButton2 != null) {
            materialButton2.setEnabled(R());
        }
        MaterialButton materialButton3 = this.button;
        if (materialButton3 != null) {
            materialButton3.d(r());
        }
    }
}

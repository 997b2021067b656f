/*
 * Stand-in for settingslib's ButtonPreference (com.android.settingslib.widget), which no registry
 * serves: a preference drawn as one button. Its callers use the library's short member names:
 * M shows or hides it, F enables it, k sets what a click on the button does.
 */
package com.android.settingslib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.preference.Preference;
import androidx.preference.PreferenceViewHolder;

public class ButtonPreference extends Preference {
    private View.OnClickListener clickListener;

    public ButtonPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ButtonPreference(Context context) {
        super(context);
    }

    /** Shows or hides the button. */
    public void M(boolean visible) {
        setVisible(visible);
    }

    /** Enables or disables the button. */
    public void F(boolean enabled) {
        setEnabled(enabled);
    }

    /** What a click on the button does; null clears it. */
    public void k(View.OnClickListener listener) {
        if (clickListener != listener) {
            clickListener = listener;
            notifyChanged();
        }
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
        holder.itemView.setOnClickListener(clickListener);
        holder.itemView.setClickable(clickListener != null && isEnabled());
    }
}

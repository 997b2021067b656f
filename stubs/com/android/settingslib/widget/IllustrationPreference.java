/*
 * Stand-in for settingslib's IllustrationPreference (com.android.settingslib.widget), which no
 * registry serves: a picture or animation at the top of a settings screen that a tap plays or
 * pauses. Its callers use the library's short member names: b is the drawable shown and a the
 * resource id used when there is none (set them, then call d to redraw), c says whether the
 * animation is playing, k refreshes the container after c changed, and j is the context.
 */
package com.android.settingslib.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.widget.ImageView;

import androidx.preference.Preference;
import androidx.preference.PreferenceViewHolder;

public class IllustrationPreference extends Preference {
    /** The context the preference was made in. */
    public final Context j;
    /** The resource id of the picture, used when b is null; 0 for none. */
    public int a;
    /** The picture shown. */
    public Drawable b;
    /** Whether the animation is playing. */
    public boolean c;

    public IllustrationPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.j = context;
        setSelectable(false);
    }

    public IllustrationPreference(Context context) {
        this(context, null);
    }

    /** Redraws the preference after a or b changed. */
    public void d() {
        notifyChanged();
    }

    /**
     * Refreshes the container after c changed: its activated state follows c, and accessibility
     * services are told that its content changed, so the play or pause action is read out anew.
     */
    public void k(ViewGroup container) {
        container.setActivated(c);
        container.sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED);
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
        View icon = holder.findViewById(android.R.id.icon);
        if (icon instanceof ImageView) {
            if (b != null) {
                ((ImageView) icon).setImageDrawable(b);
            } else if (a != 0) {
                ((ImageView) icon).setImageResource(a);
            }
        }
    }
}

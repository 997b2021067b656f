/*
 * Stand-in for settingslib's BannerMessagePreferenceGroup (com.android.settingslib.widget), which
 * no registry serves: a group of banners that shows its first banner and, when opened, all of them.
 * Its callers use the library's short member names: ac opens the group, ad and ab fold it, ae says
 * whether animations run (the callers then space the banners' steps out), d is the handler the
 * steps are posted on, e says whether a fold is under way, and f and g (one state) hold the banners.
 */
package com.android.settingslib.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;

import unnamed.BannerState;

public class BannerMessagePreferenceGroup extends PreferenceGroup {
    /** The handler the banners' steps are posted on. */
    public final Handler d = new Handler(Looper.getMainLooper());
    /** Whether a fold is under way. */
    public boolean e;
    /** The group's state; g is the same state under the other name. */
    public final BannerState f = new BannerState();
    public final BannerState g = f;

    public BannerMessagePreferenceGroup(Context context, AttributeSet attrs) {
        super(context, attrs, 0, 0);
    }

    public BannerMessagePreferenceGroup(Context context) {
        this(context, null);
    }

    @Override
    protected boolean onPrepareAddPreference(Preference preference) {
        if (preference instanceof BannerMessagePreference) {
            int index = f.preferences.size();
            f.preferences.add(preference);
            // Past the first, a banner shows only while the group is open.
            if (index > 0) {
                preference.setVisible(f.visible);
            }
        } else {
            f.anchor = preference;
        }
        return super.onPrepareAddPreference(preference);
    }

    /** Whether the system runs animations. */
    public boolean ae() {
        return ValueAnimator.areAnimatorsEnabled();
    }

    /** Opens the group: every banner shows. */
    public void ac(View view) {
        f.visible = true;
        for (Object banner : f.preferences) {
            ((BannerMessagePreference) banner).M(true);
            ((BannerMessagePreference) banner).l(true, null);
        }
    }

    /** Folds the group, from a click on its fold control. */
    public void ad(View view) {
        ab();
    }

    /** Folds the group: only the first banner stays. */
    public void ab() {
        f.visible = false;
        f.pending = true;
        e = true;
        for (int i = 1; i < f.preferences.size(); i++) {
            BannerMessagePreference banner = (BannerMessagePreference) f.preferences.get(i);
            banner.l(false, null);
            banner.M(false);
        }
        f.pending = false;
        e = false;
    }
}

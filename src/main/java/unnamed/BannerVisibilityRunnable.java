/*
 * Runs one step of a banner group's visibility update by calling l(false, ...) on a single banner
 * preference. Only the runnable whose index equals lastIndex passes a follow-up: a
 * SwitchedTaskRunnable of kind 0 bound to the group and position, which clears the group's pending
 * flag and calls M(false) on preferences from that position onward.
 */
package unnamed;

import com.android.settingslib.widget.BannerMessagePreference;
import com.android.settingslib.widget.BannerMessagePreferenceGroup;

public final class BannerVisibilityRunnable implements Runnable {
    public final BannerMessagePreference preference;
    public final int index;
    public final int position;
    public final int lastIndex;
    public final BannerMessagePreferenceGroup group;

    public BannerVisibilityRunnable(int index, int lastIndex, BannerMessagePreference bannerMessagePreference, BannerMessagePreferenceGroup bannerMessagePreferenceGroup, int position) {
        this.index = index;
        this.lastIndex = lastIndex;
        this.preference = bannerMessagePreference;
        this.group = bannerMessagePreferenceGroup;
        this.position = position;
    }

    @Override
    public final void run() {
        // Only the last runnable of a batch carries the follow-up, so the group cleanup runs once,
        // after the final preference. Example: with lastIndex 2, the runnables at indexes 0 and 1
        // pass null.
        if (this.index == this.lastIndex) {
            this.preference.l(false, new SwitchedTaskRunnable(this.group, this.position, 0));
            return;
        }
        this.preference.l(false, null);
    }
}

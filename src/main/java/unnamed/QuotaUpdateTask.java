/*
 * Runs one of two actions picked by kind. Kind 0 passes the transport type in group, with value
 * and limit, to ModemUtils.onResult. Any other kind calls l(false, ...) on the
 * BannerMessagePreference. It passes a kind 4 SwitchRunnable over group when value equals limit
 * and null otherwise, so value 2 with limit 2 passes the runnable, while 1 with 2 passes null.
 */
package unnamed;

import com.android.settingslib.widget.BannerMessagePreference;
import com.android.settingslib.widget.BannerMessagePreferenceGroup;

public final class QuotaUpdateTask implements Runnable {
    private final int kind;
    public final int value;
    public final int limit;
    public final Object preference;
    public final Object group;

    public QuotaUpdateTask(int value, int limit, BannerMessagePreference preference, BannerMessagePreferenceGroup group, int kind) {
        this.kind = kind;
        this.value = value;
        this.limit = limit;
        this.preference = preference;
        this.group = group;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        if (kind != 0) {
            Object preference = this.preference;
            int typeOrdinal = this.limit;
            if (this.value == typeOrdinal) {
                Object group = this.group;
                SwitchRunnable switchRunnable = new SwitchRunnable(group, 4);
                ((BannerMessagePreference) preference).l(false, switchRunnable);
                return;
            }
            ((BannerMessagePreference) preference).l(false, null);
            return;
        }
        int limit = this.limit;
        int value = this.value;
        Object group = this.group;
        ((ModemUtils) this.preference).onResult((TransportType2) group, value, limit);
    }

    /**
     * Fills the same fields as the first constructor, in a different argument order.
     */
    public QuotaUpdateTask(ModemUtils preference, TransportType2 group, int value, int limit, int kind) {
        this.kind = kind;
        this.preference = preference;
        this.group = group;
        this.value = value;
        this.limit = limit;
    }
}

/*
 * Holds the change callback, a boolean gate and a reader of the current value for the airplane
 * mode setting.
 */
package unnamed;

import android.content.Context;
import android.provider.Settings;

import java.util.function.BiConsumer;

final class AirplaneModeState {
    private final Context context;
    public final BiConsumer onChange;
    public final String settingKey;
    public final AtomicBooleanConditionStats gate;

    public AirplaneModeState(Context context2, BiConsumer biConsumer) {
        this.context = context2;
        this.settingKey = "airplane_mode_on";
        this.onChange = biConsumer;
        this.gate = new AtomicBooleanConditionStats();
    }

    public final boolean isAirplaneModeOn() {
        // A missing setting reads as 0, off; any nonzero value counts as on.
        return Settings.Global.getInt(this.context.getContentResolver(), this.settingKey, 0) != 0;
    }
}

/*
 * Lists the kinds of settings-change event, each with a fixed integer id equal to its declaration
 * position, 0 through 6. The static block streams every constant into an ImmutableMap when the
 * enum loads.
 */
package unnamed;

import j$.util.DesugarArrays;
import com.google.common.collect.ImmutableMap;

public enum SettingsEventType {
    UNDEFINED(0),
    IDLE_STATE_CHANGED(1),
    BATTERY_POWER_SAVE_MODE_CHANGED(2),
    WIFI_SETTINGS_CHANGED(3),
    DATA_ROAMING_SETTINGS_CHANGED(4),
    AIRPLANE_MODE_SETTINGS_CHANGED(5),
    WFC_ENABLED_SETTINGS_CHANGED(6);

    public final int id;

    static {
        ImmutableMap byId = (ImmutableMap) DesugarArrays.stream(SettingsEventType.values()).collect(hti.a(new SwitchFunction(9), new SwitchFunction(10)));
    }

    private SettingsEventType(int id) {
        this.id = id;
    }
}

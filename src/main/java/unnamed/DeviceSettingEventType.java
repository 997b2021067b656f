/*
 * Lists the kinds of device-setting change, each with an integer code equal to its position in
 * declaration order, from 0 for UNDEFINED to 9 for WFC_MODE_IN_ROAMING_SETTINGS_CHANGED. It copies
 * that code into two alias fields, so callers reading any of the three names get the same value.
 */
package unnamed;

import j$.util.DesugarArrays;
import com.google.common.collect.ImmutableMap;

/** Type of device setting events. */
public enum DeviceSettingEventType {
  UNDEFINED(0),
  IDLE_STATE_CHANGED(1),
  BATTERY_POWER_SAVE_MODE_CHANGED(2),
  WIFI_SETTINGS_CHANGED(3),
  DATA_ROAMING_SETTINGS_CHANGED(4),
  AIRPLANE_MODE_SETTINGS_CHANGED(5),
  WFC_ENABLED_SETTINGS_CHANGED(6),
  WFC_MODE_SETTINGS_CHANGED(7),
  WFC_ENABLED_IN_ROAMING_SETTINGS_CHANGED(8),
  WFC_MODE_IN_ROAMING_SETTINGS_CHANGED(9);

  public final int code;
  /** The code under the names other callers read. */
  public final int id;
  public final int number;

  static {
    ImmutableMap codeLookup =
        (ImmutableMap) DesugarArrays.stream(values())
            .collect(
                ImmutableListCollector.toActionMap(
                    x -> x.code, x -> x));
  }

  DeviceSettingEventType(int code) {
    this.code = code;
    this.id = code;
    this.number = code;
  }
}

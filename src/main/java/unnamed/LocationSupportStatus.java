/*
 * Location statuses that SatelliteEnablementOutputs compares when deciding whether communication
 * is allowed for the current location.
 */
package unnamed;

import kotlin.enums.EnumEntriesKt;

public enum LocationSupportStatus {
    LOCATION_UNKNOWN,
    LOCATION_SUPPORTED,
    LOCATION_UNSUPPORTED,
    LOCATION_DISABLED,
    LOCATION_NOT_AVAILABLE;

    static {
        EnumEntriesKt.enumEntries(values());
    }

}

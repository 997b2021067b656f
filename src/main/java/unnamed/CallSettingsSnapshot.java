/*
 * Immutable value holding six call settings read at one moment: airplane mode, SIM unavailability,
 * the Wi-Fi calling and VoLTE switches, and the home and roaming Wi-Fi calling preferences.
 * Equality and hashing cover all six fields, and either preference may be null because equals uses
 * Objects.equals and hashCode uses Objects.hashCode.
 */
package unnamed;

import java.util.Objects;

final class CallSettingsSnapshot extends ValueBase {
    public final boolean airplaneModeEnabled;
    public final boolean simUnavailable;
    public final boolean wfcEnabled;
    public final boolean volteEnabled;
    public final WifiCallingPreference wfcPreference;
    public final WifiCallingPreference wfcRoamingPreference;

    public CallSettingsSnapshot(boolean airplaneModeEnabled, boolean simUnavailable, boolean wfcEnabled, boolean volteEnabled, WifiCallingPreference wfcPreference, WifiCallingPreference wfcRoamingPreference) {
        super(null);
        this.airplaneModeEnabled = airplaneModeEnabled;
        this.simUnavailable = simUnavailable;
        this.wfcEnabled = wfcEnabled;
        this.volteEnabled = volteEnabled;
        this.wfcPreference = wfcPreference;
        this.wfcRoamingPreference = wfcRoamingPreference;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj instanceof CallSettingsSnapshot) {
            CallSettingsSnapshot callSettingsSnapshot = (CallSettingsSnapshot) obj;
            // Booleans compare by value and the preferences through Objects.equals, so two
            // snapshots with null preferences in the same places are equal.
            return this.airplaneModeEnabled == callSettingsSnapshot.airplaneModeEnabled && this.simUnavailable == callSettingsSnapshot.simUnavailable && this.wfcEnabled == callSettingsSnapshot.wfcEnabled && this.volteEnabled == callSettingsSnapshot.volteEnabled && Objects.equals(this.wfcPreference, callSettingsSnapshot.wfcPreference) && Objects.equals(this.wfcRoamingPreference, callSettingsSnapshot.wfcRoamingPreference);
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Folds the six fields in declaration order with multiplier 31, using the same fields as
        // equals, so equal snapshots always hash alike.
        return (((((((((ErrorLogger.hashBoolean(this.airplaneModeEnabled) * 31) + ErrorLogger.hashBoolean(this.simUnavailable)) * 31) + ErrorLogger.hashBoolean(this.wfcEnabled)) * 31) + ErrorLogger.hashBoolean(this.volteEnabled)) * 31) + Objects.hashCode(this.wfcPreference)) * 31) + Objects.hashCode(this.wfcRoamingPreference);
    }

    @Override // java.lang.Object
    public final String toString() {
        Object[] objArr = {Boolean.valueOf(this.airplaneModeEnabled), Boolean.valueOf(this.simUnavailable), Boolean.valueOf(this.wfcEnabled), Boolean.valueOf(this.volteEnabled), this.wfcPreference, this.wfcRoamingPreference};
        // Names are paired with objArr by index, so both lists must keep the same order and
        // length; the result looks like ekv[isAirplaneModeEnabled=false, isSimUnavailable=true,
        // ...], with a comma after every pair except the last.
        String[] split = "isAirplaneModeEnabled;isSimUnavailable;isWfcEnabled;isVolteEnabled;wfcPreference;wfcRoamingPreference".split(";");
        StringBuilder builder = new StringBuilder("ekv[");
        for (int i = 0; i < split.length; i++) {
            builder.append(split[i]);
            builder.append("=");
            builder.append(objArr[i]);
            if (i != split.length - 1) {
                builder.append(", ");
            }
        }
        return builder.append("]").toString();
    }
}

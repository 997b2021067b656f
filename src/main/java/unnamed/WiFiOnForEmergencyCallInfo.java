/*
 * Immutable value holding two booleans, with equality, hashing and printing based on both.
 */
package unnamed;

public final class WiFiOnForEmergencyCallInfo {
    public final boolean autoWifiTurnedOn;
    public final boolean wifiUsed;

    public WiFiOnForEmergencyCallInfo(boolean autoWifiTurnedOn, boolean wifiUsed) {
        this.autoWifiTurnedOn = autoWifiTurnedOn;
        this.wifiUsed = wifiUsed;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof WiFiOnForEmergencyCallInfo) {
            WiFiOnForEmergencyCallInfo wiFiOnForEmergencyCallInfo = (WiFiOnForEmergencyCallInfo) obj;
            return this.autoWifiTurnedOn == wiFiOnForEmergencyCallInfo.autoWifiTurnedOn && this.wifiUsed == wiFiOnForEmergencyCallInfo.wifiUsed;
        }
        return false;
    }

    public final int hashCode() {
        // true hashes as 1231 and false as 1237, as in Boolean.hashCode. The first flag is mixed
        // with 1000003 before the second is xor-ed in, so equal objects give equal hashes.
        return (((this.autoWifiTurnedOn ? 1231 : 1237) ^ 1000003) * 1000003) ^ (true != this.wifiUsed ? 1237 : 1231);
    }

    public final String toString() {
        return "WiFiOnForEmergencyCallInfo{autoWifiTurnedOn=" + this.autoWifiTurnedOn + ", wifiUsed=" + this.wifiUsed + "}";
    }

    public WiFiOnForEmergencyCallInfo() {
        // throw null raises NullPointerException, so this constructor can never produce an object.
        throw null;
    }
}

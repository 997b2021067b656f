/*
 * Immutable value pairing a Wi-Fi frequency in kHz with a boolean flag, with value equality,
 * hashing and a readable text form.
 */
package unnamed;

public final class WifiFrequencyInfo {
    public final int frequencyKhz;
    public final boolean wifi2G;

    public WifiFrequencyInfo() {
        throw null;
    }

    /**
     * The default builder starts at frequency -1 with the flag false, so unset fields still have
     * known values.
     */
    public static WifiFrequencyBuilder createDefaultBuilder() {
        WifiFrequencyBuilder builder = new WifiFrequencyBuilder();
        builder.setWifiFrequencyKhz(-1);
        builder.setIsWifi2G(false);
        return builder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof WifiFrequencyInfo) {
            WifiFrequencyInfo wifiFrequencyInfo = (WifiFrequencyInfo) obj;
            return this.frequencyKhz == wifiFrequencyInfo.frequencyKhz && this.wifi2G == wifiFrequencyInfo.wifi2G;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes both fields with the prime 1000003 and the Boolean hash codes 1231/1237,
        // consistent with equals, which compares the same two fields.
        return ((this.frequencyKhz ^ 1000003) * 1000003) ^ (this.wifi2G ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "WifiInfos wifiFrequencyKhz: " + this.frequencyKhz + ", isWifi2G: " + this.wifi2G;
    }

    public WifiFrequencyInfo(int frequencyKhz, boolean wifi2G) {
        this.frequencyKhz = frequencyKhz;
        this.wifi2G = wifi2G;
    }
}

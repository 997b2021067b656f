/*
 * Immutable value pair of a Wi-Fi frequency and a flag marking 2 GHz, compared and hashed by both
 * fields.
 */
package unnamed;

public final class WifiInfos {
    public final int wifiFrequencyKhz;
    public final boolean isWifi2G;

    public WifiInfos(int wifiFrequencyKhz, boolean isWifi2G) {
        this.wifiFrequencyKhz = wifiFrequencyKhz;
        this.isWifi2G = isWifi2G;
    }

    /**
     * Presets the frequency to -1 and the flag to false, so build() succeeds without further
     * calls.
     */
    public static WifiInfosBuilder builder() {
        WifiInfosBuilder wifiInfosBuilder = new WifiInfosBuilder();
        wifiInfosBuilder.setWifiFrequencyKhz(-1);
        wifiInfosBuilder.setWifi2G(false);
        return wifiInfosBuilder;
    }

    @Override
    public final boolean equals(Object object) {
        if(object == this) {
            return true;
        }
        if(object instanceof WifiInfos && this.wifiFrequencyKhz == ((WifiInfos)object).wifiFrequencyKhz && this.isWifi2G == ((WifiInfos)object).isWifi2G) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        int wifi2GHash = this.isWifi2G ? 1231 : 1237;
        return (this.wifiFrequencyKhz ^ 1000003) * 1000003 ^ wifi2GHash;
    }

    @Override
    public final String toString() {
        return "WifiInfos wifiFrequencyKhz: " + this.wifiFrequencyKhz + ", isWifi2G: " + this.isWifi2G;
    }

    /**
     * Throws NullPointerException when called; instances come from the two-argument constructor.
     */
    public WifiInfos() {
        throw null;
    }

}

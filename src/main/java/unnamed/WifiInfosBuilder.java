/*
 * Gathers the two WifiInfos values and records each setter call as a bit in setFlags: 1 for the
 * frequency, 2 for the flag.
 */
package unnamed;

public final class WifiInfosBuilder {
    private int wifiFrequencyKhz;
    private boolean isWifi2G;
    private byte setFlags;

    public final WifiInfos build() {
        // Both bits together give 3. With only the frequency set, the exception reads Missing
        // required properties: isWifi2G.
        if (this.setFlags != 3) {
            StringBuilder missing = new StringBuilder();
            if ((this.setFlags & 1) == 0) {
                missing.append(" wifiFrequencyKhz");
            }

            if ((this.setFlags & 2) == 0) {
                missing.append(" isWifi2G");
            }

            throw new IllegalStateException("Missing required properties:" + missing);
        }

        return new WifiInfos(this.wifiFrequencyKhz, this.isWifi2G);
    }

    public final void setWifi2G(boolean isWifi2G) {
        this.isWifi2G = isWifi2G;
        this.setFlags = ((byte)(this.setFlags | 2));
    }

    public final void setWifiFrequencyKhz(int wifiFrequencyKhz) {
        this.wifiFrequencyKhz = wifiFrequencyKhz;
        this.setFlags = ((byte)(this.setFlags | 1));
    }


}

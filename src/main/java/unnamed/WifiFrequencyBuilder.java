/*
 * Gathers the two fields of a WifiFrequencyInfo and builds it only after both setters have run,
 * tracking each setter call as a bit in initBits.
 */
package unnamed;

public final class WifiFrequencyBuilder {
    private int wifiFrequencyKhz;
    private boolean isWifi2G;
    /**
     * 0x1 marks wifiFrequencyKhz as set and 0x2 marks isWifi2G; 3 means both are set.
     */
    private byte initBits;
    
    public final WifiFrequencyInfo build() {
        if (this.initBits != 3) {
            // Names every missing property, for example "Missing required properties:
            // wifiFrequencyKhz isWifi2G" when neither setter has run.
            final StringBuilder sb = new StringBuilder();
            if ((this.initBits & 0x1) == 0x0) {
                sb.append(" wifiFrequencyKhz");
            }
            if ((this.initBits & 0x2) == 0x0) {
                sb.append(" isWifi2G");
            }
            final String value = String.valueOf(sb);
            final StringBuilder sb2 = new StringBuilder();
            sb2.append("Missing required properties:");
            sb2.append(value);
            throw new IllegalStateException(sb2.toString());
        }
        return new WifiFrequencyInfo(this.wifiFrequencyKhz, this.isWifi2G);
    }
    
    /**
     * Calling a setter again only overwrites the value, and its bit stays set.
     */
    public final void setIsWifi2G(final boolean isWifi2G) {
        this.isWifi2G = isWifi2G;
        this.initBits = (byte)(this.initBits | 0x2);
    }
    
    public final void setWifiFrequencyKhz(final int wifiFrequencyKhz) {
        this.wifiFrequencyKhz = wifiFrequencyKhz;
        this.initBits = (byte)(this.initBits | 0x1);
    }
}

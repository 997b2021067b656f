/*
 * Collects the fields of a WifiQuality one at a time, and build() checks that every required one
 * was supplied. Primitive fields are tracked through bits in setFlags, and each primitive setter
 * sets its own bit. The object fields and the status are tracked instead by being non-null or
 * non-zero. A builder starts empty, or full when it is copied from an existing WifiQuality, so
 * callers can change a few fields of a snapshot and build a new one.
 */
package unnamed;

final class WifiQualityBuilder extends TelephonyStatsWriter {
    public boolean dataNetworkConnected;
    public boolean dataNetworkValidated;
    public TransportType2 transportType;
    public QualityLevel overallQuality;
    public int estimatedLinkUpBandwidthKbps;
    public int estimatedLinkDnBandwidthKbps;
    public QualityLevel signalQuality;
    public boolean signalStrengthThresholdBreached;
    public int rawScore;
    public int rssi;
    public int badInternetSuspiciousStatus;
    public long packetTxSuccess;
    public long packetRxSuccess;
    public boolean nudOperationRequired;
    /** The link speed in Mbps; no flag bit, 0 until the usability stats give one. */
    public int linkSpeed;
    /**
     * Holds one bit per primitive property: 1 connected, 2 validated, 4 uplink, 8 downlink, 16
     * threshold breached, 32 dataStallSuspected, 64 raw score, 128 RSSI, 256 tx, 512 rx, 1024 NUD.
     * build() requires all of them, which is 2047. A short holds the highest bit, 1024, without
     * trouble.
     */
    public short setFlags;

    /**
     * Copies every field and marks all eleven flag bits (0x07FF is 2047). build() then succeeds
     * without further setters, as long as the copied status is non-zero.
     */
    public WifiQualityBuilder(WifiQuality quality) {
        super(null);
        this.dataNetworkConnected = quality.dataNetworkConnected;
        this.dataNetworkValidated = quality.dataNetworkValidated;
        this.transportType = quality.transportType;
        this.overallQuality = quality.overallQuality;
        this.estimatedLinkUpBandwidthKbps = quality.estimatedLinkUpBandwidthKbps;
        this.estimatedLinkDnBandwidthKbps = quality.estimatedLinkDnBandwidthKbps;
        this.signalQuality = quality.signalQuality;
        this.signalStrengthThresholdBreached = quality.signalStrengthThresholdBreached;
        this.rawScore = quality.rawScore;
        this.rssi = quality.rssi;
        this.badInternetSuspiciousStatus = quality.badInternetSuspiciousStatus;
        this.packetTxSuccess = quality.packetTxSuccess;
        this.packetRxSuccess = quality.packetRxSuccess;
        this.nudOperationRequired = quality.nudOperationRequired;
        this.linkSpeed = quality.linkSpeed;
        this.setFlags = (short) 0x07FF;
    }

    public WifiQualityBuilder() {
        // Starts with no flag bits set and null object fields, so every required property must be
        // given before build().
        super(null);
    }

    final WifiQuality build() {
        // Every build forces the transport to WIFI and replaces whatever was set, so the
        // transportType null check below always passes.
        setTransportType(TransportType2.WIFI);
        
        // The status needs a non-zero value because it has no flag bit. linkSpeed is not checked
        // at all.
        if (setFlags == 2047 && transportType != null && overallQuality != null && signalQuality != null && badInternetSuspiciousStatus != 0) {
            return new WifiQuality(
                dataNetworkConnected,
                dataNetworkValidated,
                transportType,
                overallQuality,
                estimatedLinkUpBandwidthKbps,
                estimatedLinkDnBandwidthKbps,
                signalQuality,
                signalStrengthThresholdBreached,
                rawScore,
                rssi,
                badInternetSuspiciousStatus,
                packetTxSuccess,
                packetRxSuccess,
                nudOperationRequired,
                linkSpeed
            );
        }
        // Names each missing property in bit order. Example: a fresh builder on which only setRssi
        // was called has setFlags 128, so the message lists every property except rssi and
        // transportType.
        StringBuilder sb = new StringBuilder();
        if ((setFlags & 1) == 0) sb.append(" dataNetworkConnected");
        if ((setFlags & 2) == 0) sb.append(" dataNetworkValidated");
        if (transportType == null) sb.append(" transportType");
        if (overallQuality == null) sb.append(" overallQuality");
        if ((setFlags & 4) == 0) sb.append(" estimatedLinkUpBandwidthKbps");
        if ((setFlags & 8) == 0) sb.append(" estimatedLinkDnBandwidthKbps");
        if (signalQuality == null) sb.append(" signalQuality");
        if ((setFlags & 16) == 0) sb.append(" signalStrengthThresholdBreached");
        if ((setFlags & 32) == 0) sb.append(" dataStallSuspected");
        if ((setFlags & 64) == 0) sb.append(" rawScore");
        if ((setFlags & 128) == 0) sb.append(" rssi");
        if (badInternetSuspiciousStatus == 0) sb.append(" badInternetSuspiciousStatus");
        if ((setFlags & 256) == 0) sb.append(" packetTxSuccess");
        if ((setFlags & 512) == 0) sb.append(" packetRxSuccess");
        if ((setFlags & 1024) == 0) sb.append(" nudOperationRequired");
        throw new IllegalStateException("Missing required properties:".concat(sb.toString()));
    }

    /**
     * Each primitive setter stores its value and ORs in that property's bit. Setting a property
     * twice leaves the bit set, and there is no way to unset it.
     */
    public final void setDataNetworkConnected(boolean connected) {
        this.dataNetworkConnected = connected;
        setFlags |= 1;
    }
    public final void setDataNetworkValidated(boolean validated) {
        this.dataNetworkValidated = validated;
        setFlags |= 2;
    }
    public final void setEstimatedLinkDnBandwidthKbps(int bandwidth) {
        this.estimatedLinkDnBandwidthKbps = bandwidth;
        setFlags |= 8;
    }
    public final void setEstimatedLinkUpBandwidthKbps(int bandwidth) {
        this.estimatedLinkUpBandwidthKbps = bandwidth;
        setFlags |= 4;
    }
    public final void setNudOperationRequired(boolean required) {
        this.nudOperationRequired = required;
        setFlags |= 1024;
    }
    public final void setPacketRxSuccess(long success) {
        this.packetRxSuccess = success;
        setFlags |= 512;
    }
    public final void setPacketTxSuccess(long success) {
        this.packetTxSuccess = success;
        setFlags |= 256;
    }
    public final void setRssi(int rssi) {
        this.rssi = rssi;
        setFlags |= 128;
    }
    /**
     * Rejects null and sets no flag bit, because build() treats a non-null signalQuality as
     * supplied.
     */
    public final void setSignalQuality(QualityLevel level) {
        if (level == null) throw new NullPointerException("Null signalQuality");
        this.signalQuality = level;
    }
    public final void setSignalStrengthThresholdBreached(boolean breached) {
        this.signalStrengthThresholdBreached = breached;
        setFlags |= 16;
    }
    /**
     * Rejects null; build() overwrites this value with WIFI anyway.
     */
    public final void setTransportType(TransportType2 type) {
        if (type == null) throw new NullPointerException("Null transportType");
        this.transportType = type;
    }
    public final void setRawScore(int score) {
        this.rawScore = score;
        setFlags |= 64;
    }
}

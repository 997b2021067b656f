/*
 * Holds one immutable snapshot of Wi-Fi link quality: connection and validation flags, signal and
 * overall quality levels, estimated up and down bandwidth, a raw score, RSSI, a numeric
 * bad-internet status, packet counts, a NUD flag and the link speed. Instances come from
 * WifiQualityBuilder, either seeded by createDefault or copied from an existing snapshot and then
 * edited. The NetworkScore getters expose a few of these fields. Equality and hashing cover all
 * fifteen fields, and toString and hashCode also include a dataStallSuspected entry that has no
 * field and is always false.
 */
package unnamed;

final class WifiQuality extends NetworkScore {
    public final boolean dataNetworkConnected;
    public final boolean dataNetworkValidated;
    public final TransportType2 transportType;
    public final QualityLevel overallQuality;
    public final int estimatedLinkUpBandwidthKbps;
    public final int estimatedLinkDnBandwidthKbps;
    public final QualityLevel signalQuality;
    public final boolean signalStrengthThresholdBreached;
    public final int rawScore;
    public final int rssi;
    /**
     * Numeric status code; WifiQualityBuilder.build refuses 0, and createDefault uses 2.
     */
    public final int badInternetSuspiciousStatus;
    /**
     * The usability stats listener sets these to the change since the previous stats entry, or to
     * the raw totals when there is no previous entry.
     */
    public final long packetTxSuccess;
    public final long packetRxSuccess;
    public final boolean nudOperationRequired;
    public final int linkSpeed;

    public WifiQuality(
            boolean dataNetworkConnected,
            boolean dataNetworkValidated,
            TransportType2 transportType,
            QualityLevel overallQuality,
            int estimatedLinkUpBandwidthKbps,
            int estimatedLinkDnBandwidthKbps,
            QualityLevel signalQuality,
            boolean signalStrengthThresholdBreached,
            int rawScore,
            int rssi,
            int badInternetSuspiciousStatus,
            long packetTxSuccess,
            long packetRxSuccess,
            boolean nudOperationRequired,
            int linkSpeed) {
        this.dataNetworkConnected = dataNetworkConnected;
        this.dataNetworkValidated = dataNetworkValidated;
        this.transportType = transportType;
        this.overallQuality = overallQuality;
        this.estimatedLinkUpBandwidthKbps = estimatedLinkUpBandwidthKbps;
        this.estimatedLinkDnBandwidthKbps = estimatedLinkDnBandwidthKbps;
        this.signalQuality = signalQuality;
        this.signalStrengthThresholdBreached = signalStrengthThresholdBreached;
        this.rawScore = rawScore;
        this.rssi = rssi;
        this.badInternetSuspiciousStatus = badInternetSuspiciousStatus;
        this.packetTxSuccess = packetTxSuccess;
        this.packetRxSuccess = packetRxSuccess;
        this.nudOperationRequired = nudOperationRequired;
        this.linkSpeed = linkSpeed;
    }

    /**
     * Returns a builder rather than a built snapshot, with every required property already filled
     * so that build() succeeds at once. All eleven flag bits end up set (1 through 1024, summing
     * to 2047), both quality levels are UNKNOWN, the numbers are 0 and the status is 2. linkSpeed
     * has no flag, so it stays at its default 0.
     */
    static WifiQualityBuilder createDefault() {
        WifiQualityBuilder builder = new WifiQualityBuilder();
        builder.setDataNetworkConnected(false);
        builder.setDataNetworkValidated(false);
        builder.setTransportType(TransportType2.WIFI);
        QualityLevel unknown = QualityLevel.UNKNOWN;
        if (unknown == null) throw new NullPointerException("Null overallQuality");
        // The builder has no setter for overallQuality, so the field is written directly; build()
        // checks it for null rather than through a flag bit.
        builder.overallQuality = unknown;
        builder.setEstimatedLinkUpBandwidthKbps(0);
        builder.setEstimatedLinkDnBandwidthKbps(0);
        builder.setSignalQuality(unknown);
        builder.setSignalStrengthThresholdBreached(false);
        // dataStallSuspected is always false
        builder.setFlags |= 32;

        builder.setRawScore(0);
        builder.setRssi(0);
        // Written directly because the builder has no setter for the status; 2 is also the value
        // the usability listener falls back to when it cannot judge the link.
        builder.badInternetSuspiciousStatus = 2;
        builder.setPacketTxSuccess(0);
        builder.setPacketRxSuccess(0);
        builder.setNudOperationRequired(false);
        return builder;
    }

    /**
     * Uses the estimated downlink bandwidth in kbps as this score's TCP-info value.
     */
    @Override
    public final int getTcpInfoScore() {
        return estimatedLinkDnBandwidthKbps;
    }

    /**
     * Uses the estimated uplink bandwidth in kbps as the link-stat value.
     */
    @Override
    public final int getLinkStatScore() {
        return estimatedLinkUpBandwidthKbps;
    }

    /**
     * Reports signalQuality, not overallQuality, as the quality level.
     */
    @Override
    public final QualityLevel getQualityLevel() {
        return signalQuality;
    }

    @Override
    public final TransportType2 getTransportType() {
        return transportType;
    }

    /**
     * Compares in two stages: the connection, quality, bandwidth, score and RSSI fields first,
     * then the status, packet, NUD and link speed fields only once those match. An object that is
     * not a WifiQuality is never equal.
     */
    @Override
    public final boolean equals(Object o) {
        if (o == this) return true;
        if (o instanceof WifiQuality) {
            WifiQuality other = (WifiQuality) o;
            if (this.dataNetworkConnected == other.dataNetworkConnected &&
                   this.dataNetworkValidated == other.dataNetworkValidated &&
                   this.transportType.equals(other.transportType) &&
                   this.overallQuality.equals(other.overallQuality) &&
                   this.estimatedLinkUpBandwidthKbps == other.estimatedLinkUpBandwidthKbps &&
                   this.estimatedLinkDnBandwidthKbps == other.estimatedLinkDnBandwidthKbps &&
                   this.signalQuality.equals(other.signalQuality) &&
                   this.signalStrengthThresholdBreached == other.signalStrengthThresholdBreached &&
                   this.rawScore == other.rawScore &&
                   this.rssi == other.rssi) {
                int status = this.badInternetSuspiciousStatus;
                // a built instance never carries status 0
                if (status == 0) throw new NullPointerException();
                return status == other.badInternetSuspiciousStatus &&
                       this.packetTxSuccess == other.packetTxSuccess &&
                       this.packetRxSuccess == other.packetRxSuccess &&
                       this.nudOperationRequired == other.nudOperationRequired &&
                       this.linkSpeed == other.linkSpeed;
            }
        }
        return false;
    }

    /**
     * Folds each field into h by multiplying by 1000003 and XOR-ing. Booleans hash as 1231 or 1237
     * and longs XOR their high and low halves, the same values Boolean.hashCode and Long.hashCode
     * give. Objects that are equal under equals therefore get equal hashes.
     */
    @Override
    public final int hashCode() {
        int h = 1;
        h = (h * 1000003) ^ (dataNetworkConnected ? 1231 : 1237);
        h = (h * 1000003) ^ (dataNetworkValidated ? 1231 : 1237);
        h = (h * 1000003) ^ transportType.hashCode();
        h = (h * 1000003) ^ overallQuality.hashCode();
        h = (h * 1000003) ^ estimatedLinkUpBandwidthKbps;
        h = (h * 1000003) ^ estimatedLinkDnBandwidthKbps;
        h = (h * 1000003) ^ signalQuality.hashCode();
        // The check runs on the status before it is mixed in further down; it adds nothing to h
        // itself.
        ProtoEnums.checkEnumValue(badInternetSuspiciousStatus);
        h = (h * 1000003) ^ (signalStrengthThresholdBreached ? 1231 : 1237);
        h = (h * 1000003) ^ 1237; // dataStallSuspected
        h = (h * 1000003) ^ rawScore;
        h = (h * 1000003) ^ rssi;
        h = (h * 1000003) ^ badInternetSuspiciousStatus;
        h = (h * 1000003) ^ (int) (packetTxSuccess ^ (packetTxSuccess >>> 32));
        h = (h * 1000003) ^ (int) (packetRxSuccess ^ (packetRxSuccess >>> 32));
        h = (h * 1000003) ^ (nudOperationRequired ? 1231 : 1237);
        h = (h * 1000003) ^ linkSpeed;
        return h;
    }

    /**
     * The status is rendered through uplinkStatusName instead of as a number, and
     * dataStallSuspected is always printed as false.
     */
    @Override
    public final String toString() {
        String transportTypeStr = String.valueOf(transportType);
        String overallQualityStr = String.valueOf(overallQuality);
        String signalQualityStr = String.valueOf(signalQuality);
        return "WifiQuality{dataNetworkConnected=" + dataNetworkConnected +
               ", dataNetworkValidated=" + dataNetworkValidated +
               ", transportType=" + transportTypeStr +
               ", overallQuality=" + overallQualityStr +
               ", estimatedLinkUpBandwidthKbps=" + estimatedLinkUpBandwidthKbps +
               ", estimatedLinkDnBandwidthKbps=" + estimatedLinkDnBandwidthKbps +
               ", signalQuality=" + signalQualityStr +
               ", signalStrengthThresholdBreached=" + signalStrengthThresholdBreached +
               ", dataStallSuspected=" + false +
               ", rawScore=" + rawScore +
               ", rssi=" + rssi +
               ", badInternetSuspiciousStatus=" + TelephonyStatsWriter.uplinkStatusName(badInternetSuspiciousStatus) +
               ", packetTxSuccess=" + packetTxSuccess +
               ", packetRxSuccess=" + packetRxSuccess +
               ", nudOperationRequired=" + nudOperationRequired +
               ", linkSpeed=" + linkSpeed + "}";
    }
}

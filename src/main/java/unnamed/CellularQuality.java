/*
 * Holds an immutable snapshot of a cellular connection: connectivity and validation flags, overall
 * and signal quality, estimated link bandwidths, access network, subscription id, network handle,
 * home flag and signal strength. As a NetworkScore it answers score queries straight from those
 * fields. New snapshots come from CellularQualityBuilder, either from builderWithDefaults or by
 * copying an existing instance and changing a few fields. Equality, hashing and the text form all
 * cover the twelve stored fields, and hashing and text also include two flags fixed at false.
 */
package unnamed;

import android.net.Network;

public final class CellularQuality extends NetworkScore {
    public final boolean dataNetworkConnected;
    public final boolean dataNetworkValidated;
    public final TransportType2 transportType;
    public final QualityLevel overallQuality;
    public final int estimatedLinkUpBandwidthKbps;
    public final int estimatedLinkDnBandwidthKbps;
    public final QualityLevel signalQuality;
    public final int accessNetwork;
    public final int subId;
    public final Network network;
    public final boolean home;
    public final int signalStrength;

    public CellularQuality(boolean dataNetworkConnected, boolean dataNetworkValidated, TransportType2 transportType, QualityLevel overallQuality, int estimatedLinkUpBandwidthKbps, int estimatedLinkDnBandwidthKbps, QualityLevel signalQuality, int accessNetwork, int subId, Network network, boolean home, int signalStrength) {
        this.dataNetworkConnected = dataNetworkConnected;
        this.dataNetworkValidated = dataNetworkValidated;
        this.transportType = transportType;
        this.overallQuality = overallQuality;
        this.estimatedLinkUpBandwidthKbps = estimatedLinkUpBandwidthKbps;
        this.estimatedLinkDnBandwidthKbps = estimatedLinkDnBandwidthKbps;
        this.signalQuality = signalQuality;
        this.accessNetwork = accessNetwork;
        this.subId = subId;
        this.network = network;
        this.home = home;
        this.signalStrength = signalStrength;
    }

    // Always throws; instances are only made through the full constructor.
    public CellularQuality() {
        throw new NullPointerException();
    }

    /**
     * Returns a builder with every required bit already set, so build() succeeds at once. The
     * eight setters called here add 1, 2, 4, 8, 64, 128, 256 and 512, and the manual OR adds 48,
     * giving 1023. Transport type, overall quality and signal quality are checked by null rather
     * than by mask, and build() accepts the null network.
     */
    static CellularQualityBuilder builderWithDefaults() {
        CellularQualityBuilder builder = new CellularQualityBuilder();
        builder.setDataNetworkConnected(false);
        builder.setDataNetworkValidated(false);
        builder.setTransportType(TransportType2.CELLULAR);
        QualityLevel unknownQuality = QualityLevel.UNKNOWN;
        if (unknownQuality == null) {
            throw new NullPointerException("Null overallQuality");
        }
        // overallQuality has no setter on the builder, so the field is assigned directly, and the
        // same UNKNOWN value is reused for signal quality.
        builder.overallQuality = unknownQuality;
        builder.setEstimatedLinkUpBandwidthKbps(0);
        builder.setEstimatedLinkDnBandwidthKbps(0);
        builder.setSignalQuality(unknownQuality);
        // 48 is 16 plus 32, the bits build() reports as signalStrengthThresholdBreached and
        // dataStallSuspected; neither has a field, so only the bits are set.
        builder.setPropertiesMask |= 48;
        builder.setAccessNetwork(0);
        builder.setSubId(-1);
        builder.network = null;
        builder.setHome(false);
        builder.setSignalStrength(0);
        return builder;
    }

    /**
     * This score returns the downlink estimate, and getLinkStatScore returns the uplink estimate,
     * both in kbps as stored.
     */
    @Override
    public final int getTcpInfoScore() {
        return this.estimatedLinkDnBandwidthKbps;
    }

    @Override
    public final int getLinkStatScore() {
        return this.estimatedLinkUpBandwidthKbps;
    }

    /**
     * Reports signalQuality; overallQuality is stored and compared but not returned by this
     * method.
     */
    @Override
    public final QualityLevel getQualityLevel() {
        return this.signalQuality;
    }

    @Override
    public final TransportType2 getTransportType() {
        return this.transportType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CellularQuality)) {
            return false;
        }
        CellularQuality cellularQuality = (CellularQuality) obj;
        // All twelve fields must match: objects use equals, primitives use ==, and the network
        // check below treats two null networks as equal.
        if (this.dataNetworkConnected == cellularQuality.dataNetworkConnected && this.dataNetworkValidated == cellularQuality.dataNetworkValidated && this.transportType.equals(cellularQuality.transportType) && this.overallQuality.equals(cellularQuality.overallQuality) && this.estimatedLinkUpBandwidthKbps == cellularQuality.estimatedLinkUpBandwidthKbps && this.estimatedLinkDnBandwidthKbps == cellularQuality.estimatedLinkDnBandwidthKbps && this.signalQuality.equals(cellularQuality.signalQuality) && this.accessNetwork == cellularQuality.accessNetwork && this.subId == cellularQuality.subId) {
            Network network = this.network;
            Network otherNetwork = cellularQuality.network;
            if (network != null ? network.equals(otherNetwork) : otherNetwork == null) {
                return this.home == cellularQuality.home && this.signalStrength == cellularQuality.signalStrength;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false, so each flag
        // hashes as the boxed Boolean would.
        int connectedHash = true != this.dataNetworkConnected ? 1237 : 1231;
        int validatedHash = true != this.dataNetworkValidated ? 1237 : 1231;
        int transportHash = this.transportType.hashCode();
        int overallHash = this.overallQuality.hashCode();
        int upKbps = this.estimatedLinkUpBandwidthKbps;
        int dnKbps = this.estimatedLinkDnBandwidthKbps;
        int signalHash = this.signalQuality.hashCode();
        Network network = this.network;
        int networkHash = network == null ? 0 : network.hashCode();
        // Each field is folded in by multiplying the running value by 1000003 and XORing the next
        // field, in the order toString prints them, and int overflow wraps. Every field used by
        // equals feeds in, so equal instances hash equally.
        int result = (((((((connectedHash ^ 1000003) * 1000003 ^ validatedHash) * 1000003 ^ transportHash) * 1000003 ^ overallHash) * 1000003 ^ upKbps) * 1000003 ^ dnKbps) * 1000003) ^ signalHash;
        // signalStrengthThresholdBreached and dataStallSuspected are always false.
        result = (result * 1000003 ^ 1237) * 1000003 ^ 1237;
        result = ((((result * 1000003 ^ this.accessNetwork) * 1000003 ^ this.subId) * 1000003 ^ networkHash) * 1000003 ^ (true != this.home ? 1237 : 1231)) * 1000003;
        return result ^ this.signalStrength;
    }

    @Override
    public final String toString() {
        Network network = this.network;
        QualityLevel signal = this.signalQuality;
        QualityLevel overall = this.overallQuality;
        String transportText = String.valueOf(this.transportType);
        String overallText = String.valueOf(overall);
        String signalText = String.valueOf(signal);
        String networkText = String.valueOf(network);
        // Produces one line such as CellularQuality{dataNetworkConnected=false, ...,
        // signalStrength=0} and prints the two fixed flags as false, matching the slots hashCode
        // includes.
        StringBuilder sb = new StringBuilder("CellularQuality{dataNetworkConnected=");
        sb.append(this.dataNetworkConnected);
        sb.append(", dataNetworkValidated=");
        sb.append(this.dataNetworkValidated);
        sb.append(", transportType=");
        sb.append(transportText);
        sb.append(", overallQuality=");
        sb.append(overallText);
        sb.append(", estimatedLinkUpBandwidthKbps=");
        sb.append(this.estimatedLinkUpBandwidthKbps);
        sb.append(", estimatedLinkDnBandwidthKbps=");
        sb.append(this.estimatedLinkDnBandwidthKbps);
        sb.append(", signalQuality=");
        sb.append(signalText);
        sb.append(", signalStrengthThresholdBreached=");
        sb.append(false);
        sb.append(", dataStallSuspected=");
        sb.append(false);
        sb.append(", accessNetwork=");
        sb.append(this.accessNetwork);
        sb.append(", subId=");
        sb.append(this.subId);
        sb.append(", network=");
        sb.append(networkText);
        sb.append(", home=");
        sb.append(this.home);
        sb.append(", signalStrength=");
        sb.append(this.signalStrength);
        sb.append("}");
        return sb.toString();
    }
}

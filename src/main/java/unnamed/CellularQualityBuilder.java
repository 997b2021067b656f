/*
 * Collects the values for a CellularQuality and builds it only when every required property is
 * present. Primitive properties record that they were set in the bit mask setPropertiesMask.
 * Transport type, overall quality and signal quality count as present when non-null. Callers start
 * empty, copy an existing snapshot to derive a changed one, or take
 * CellularQuality.builderWithDefaults(). build() then returns the new instance or throws
 * IllegalStateException naming every missing property.
 */
package unnamed;

import android.net.Network;

final class CellularQualityBuilder extends TelephonyStatsWriter {
    public boolean dataNetworkConnected;
    public boolean dataNetworkValidated;
    public int estimatedLinkDnBandwidthKbps;
    public int estimatedLinkUpBandwidthKbps;
    public int accessNetwork;
    public boolean home;
    public Network network;
    public QualityLevel overallQuality;
    public QualityLevel signalQuality;
    public int signalStrength;
    /**
     * Bits: 1 connected, 2 validated, 4 uplink, 8 downlink, 16 and 32 for two flags with no field,
     * 64 access network, 128 subId, 256 home, 512 signal strength. 1023 means all ten are set.
     */
    public short setPropertiesMask;
    public int subId;
    public TransportType2 transportType;

    public CellularQualityBuilder() {
        super(null);
    }

    /**
     * Copies every field and marks all ten bits, so a copy can be changed with any setter and
     * rebuilt without supplying the rest again. The network has no setter and is assigned directly
     * by callers.
     */
    public CellularQualityBuilder(CellularQuality cq) {
        super(null);
        dataNetworkConnected = cq.dataNetworkConnected;
        dataNetworkValidated = cq.dataNetworkValidated;
        transportType = cq.transportType;
        overallQuality = cq.overallQuality;
        estimatedLinkUpBandwidthKbps = cq.estimatedLinkUpBandwidthKbps;
        estimatedLinkDnBandwidthKbps = cq.estimatedLinkDnBandwidthKbps;
        signalQuality = cq.signalQuality;
        accessNetwork = cq.accessNetwork;
        subId = cq.subId;
        network = cq.network;
        home = cq.home;
        signalStrength = cq.signalStrength;
        setPropertiesMask = 1023;
    }

    public final void setDataNetworkConnected(boolean dataNetworkConnected) {
        this.dataNetworkConnected = dataNetworkConnected;
        setPropertiesMask |= 1;
    }

    public final void setDataNetworkValidated(boolean dataNetworkValidated) {
        this.dataNetworkValidated = dataNetworkValidated;
        setPropertiesMask |= 2;
    }

    public final void setEstimatedLinkDnBandwidthKbps(int estimatedLinkDnBandwidthKbps) {
        this.estimatedLinkDnBandwidthKbps = estimatedLinkDnBandwidthKbps;
        setPropertiesMask |= 8;
    }

    public final void setEstimatedLinkUpBandwidthKbps(int estimatedLinkUpBandwidthKbps) {
        this.estimatedLinkUpBandwidthKbps = estimatedLinkUpBandwidthKbps;
        setPropertiesMask |= 4;
    }

    public final void setHome(boolean home) {
        this.home = home;
        setPropertiesMask |= 256;
    }

    /**
     * Rejects null at once with NullPointerException and sets no mask bit, because build() checks
     * this property by null instead.
     */
    public final void setSignalQuality(QualityLevel signalQuality) {
        if (signalQuality == null) {
            throw new NullPointerException("Null signalQuality");
        }
        this.signalQuality = signalQuality;
    }

    public final void setTransportType(TransportType2 transportType) {
        if (transportType == null) {
            throw new NullPointerException("Null transportType");
        }
        this.transportType = transportType;
    }

    public final void setAccessNetwork(int accessNetwork) {
        this.accessNetwork = accessNetwork;
        setPropertiesMask |= 64;
    }

    public final void setSignalStrength(int signalStrength) {
        this.signalStrength = signalStrength;
        setPropertiesMask |= 512;
    }

    public final void setSubId(int subId) {
        this.subId = subId;
        setPropertiesMask |= 128;
    }

    /**
     * First overwrites the transport type with CELLULAR, whatever was set before. An instance is
     * returned only when the mask equals 1023 and all three object properties are non-null; the
     * network may still be null.
     */
    final CellularQuality build() {
        setTransportType(TransportType2.CELLULAR);
        if (setPropertiesMask == 1023 && transportType != null && overallQuality != null && signalQuality != null) {
            return new CellularQuality(dataNetworkConnected, dataNetworkValidated, transportType, overallQuality, estimatedLinkUpBandwidthKbps, estimatedLinkDnBandwidthKbps, signalQuality, accessNetwork, subId, network, home, signalStrength);
        }
        // Lists each missing property in declaration order, each after a space. For example, a
        // builder missing only subId has mask 895 and fails with Missing required properties:
        // subId.
        StringBuilder sb = new StringBuilder();
        if ((setPropertiesMask & 1) == 0) {
            sb.append(" dataNetworkConnected");
        }
        if ((setPropertiesMask & 2) == 0) {
            sb.append(" dataNetworkValidated");
        }
        if (transportType == null) {
            sb.append(" transportType");
        }
        if (overallQuality == null) {
            sb.append(" overallQuality");
        }
        if ((setPropertiesMask & 4) == 0) {
            sb.append(" estimatedLinkUpBandwidthKbps");
        }
        if ((setPropertiesMask & 8) == 0) {
            sb.append(" estimatedLinkDnBandwidthKbps");
        }
        if (signalQuality == null) {
            sb.append(" signalQuality");
        }
        if ((setPropertiesMask & 16) == 0) {
            sb.append(" signalStrengthThresholdBreached");
        }
        if ((setPropertiesMask & 32) == 0) {
            sb.append(" dataStallSuspected");
        }
        if ((setPropertiesMask & 64) == 0) {
            sb.append(" accessNetwork");
        }
        if ((setPropertiesMask & 128) == 0) {
            sb.append(" subId");
        }
        if ((setPropertiesMask & 256) == 0) {
            sb.append(" home");
        }
        if ((setPropertiesMask & 512) == 0) {
            sb.append(" signalStrength");
        }
        throw new IllegalStateException("Missing required properties:" + sb.toString());
    }
}

/*
 * Immutable value holding four traffic counters, with equality, hashing and text form over all
 * four fields.
 */
package unnamed;

public final class TrafficCounters extends ValueBase {
    public final long txBytes;
    public final long rxBytes;
    public final long txPackets;
    public final long rxPackets;

    public TrafficCounters(long txBytes, long rxBytes, long txPackets, long rxPackets) {
        super(null);
        this.txBytes = txBytes;
        this.rxBytes = rxBytes;
        this.txPackets = txPackets;
        this.rxPackets = rxPackets;
    }

    /** The three counters the bandwidth tracker reads from TrafficStats; no received packet count. */
    public TrafficCounters(long rxBytes, long txBytes, long txPackets) {
        // Arguments arrive as rx, tx, txPackets while the main constructor takes tx first, so the
        // first two are swapped here and rxPackets becomes 0.
        this(txBytes, rxBytes, txPackets, 0L);
    }

    public static boolean areBothPositive(long first, long second) {
        // Returns true when both are zero or both are strictly positive: (0, 0) and (3, 5) give
        // true, (0, 5) and (3, 0) give false, and any negative gives false.
        if (first == 0) {
            if (second == 0) {
                return true;
            }
            first = 0;
        }
        return first > 0 && second > 0;
    }

    public final boolean equals(Object obj) {
        if (obj instanceof TrafficCounters) {
            TrafficCounters trafficCounters = (TrafficCounters) obj;
            if (this.txBytes == trafficCounters.txBytes && this.rxBytes == trafficCounters.rxBytes && this.txPackets == trafficCounters.txPackets && this.rxPackets == trafficCounters.rxPackets) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Combines the four per-field hashes in field order with multiplier 31, so objects equal
        // under equals hash alike.
        return (((((ErrorLogger.hash(this.txBytes) * 31) + ErrorLogger.hash(this.rxBytes)) * 31) + ErrorLogger.hash(this.txPackets)) * 31) + ErrorLogger.hash(this.rxPackets);
    }

    public final String toString() {
        Object[] values = {Long.valueOf(this.txBytes), Long.valueOf(this.rxBytes), Long.valueOf(this.txPackets), Long.valueOf(this.rxPackets)};
        // Names and values are paired by index, giving for example fvi[txBytes=1, rxBytes=2,
        // txPackets=3, rxPackets=0]; no separator follows the last pair.
        String[] split = "txBytes;rxBytes;txPackets;rxPackets".split(";");
        StringBuilder sb = new StringBuilder("fvi[");
        for (int i = 0; i < split.length; i++) {
            sb.append(split[i]);
            sb.append("=");
            sb.append(values[i]);
            if (i != split.length - 1) {
                sb.append(", ");
            }
        }
        sb.append("]");
        return sb.toString();
    }
}

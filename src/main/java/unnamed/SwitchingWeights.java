/*
 * Immutable triple of integer percentages for TCP info, low link statistics and asymmetric traffic
 * statistics, with field-wise equals, hashCode and toString. MetricsLogger.toWeightsProto copies
 * the three into a SmallRecord. No range check is made, so values outside 0 to 100 or totals other
 * than 100 are kept as given.
 */
package unnamed;

final class SwitchingWeights extends ValueBase {
    public final int tcpInfoWeightPercent;
    public final int lowLinkStatWeightPercent;
    public final int asymmetricTrafficStatWeightPercent;

    public SwitchingWeights(int tcpInfoWeightPercent, int lowLinkStatWeightPercent,
            int asymmetricTrafficStatWeightPercent) {
        super(null);
        this.tcpInfoWeightPercent = tcpInfoWeightPercent;
        this.lowLinkStatWeightPercent = lowLinkStatWeightPercent;
        this.asymmetricTrafficStatWeightPercent = asymmetricTrafficStatWeightPercent;
    }

    @Override
    public final boolean equals(Object object) {
        if (object instanceof SwitchingWeights) {
            SwitchingWeights other = (SwitchingWeights) object;
            return this.tcpInfoWeightPercent == other.tcpInfoWeightPercent &&
                    this.lowLinkStatWeightPercent == other.lowLinkStatWeightPercent &&
                    this.asymmetricTrafficStatWeightPercent == other.asymmetricTrafficStatWeightPercent;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // For example (50, 30, 20): 50 * 31 + 30 = 1580, then 1580 * 31 + 20 = 49000.
        return ((this.tcpInfoWeightPercent * 31) + this.lowLinkStatWeightPercent) * 31 + this.asymmetricTrafficStatWeightPercent;
    }

    @Override
    public final String toString() {
        Object[] values = {
            this.tcpInfoWeightPercent,
            this.lowLinkStatWeightPercent,
            this.asymmetricTrafficStatWeightPercent};
        String[] names = "tcpInfoWeightPercent;lowLinkStatWeightPercent;asymmetricTrafficStatWeightPercent".split(";");
        // For example exq[tcpInfoWeightPercent=50, lowLinkStatWeightPercent=30,
        // asymmetricTrafficStatWeightPercent=20].
        StringBuilder builder = new StringBuilder("exq[");
        for (int i = 0; i < names.length; i++) {
            builder.append(names[i]).append("=").append(values[i]);
            if (i != names.length - 1) {
                builder.append(", ");
            }
        }
        return builder.append("]").toString();
    }
}

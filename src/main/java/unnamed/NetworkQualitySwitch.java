/*
 * Immutable value recording a switch between two networks. It holds the quality score before and
 * after, the time since the previous switch and the switch time. equals, hashCode and toString all
 * work field by field over those four values.
 */
package unnamed;

import java.util.Objects;

public final class NetworkQualitySwitch extends ValueBase {
    public final NetworkScore networkQualityBefore;
    public final NetworkScore networkQualityAfter;
    public final long timeSinceLastSwitchMillis;
    public final long switchTimeMillis;

    public NetworkQualitySwitch(NetworkScore networkQualityBefore, NetworkScore networkQualityAfter,
            long timeSinceLastSwitchMillis, long switchTimeMillis) {
        super(null);
        this.networkQualityBefore = networkQualityBefore;
        this.networkQualityAfter = networkQualityAfter;
        this.timeSinceLastSwitchMillis = timeSinceLastSwitchMillis;
        this.switchTimeMillis = switchTimeMillis;
    }

    @Override
    public final boolean equals(Object object) {
        // The longs are compared first; the scores go through Objects.equals, so a null score
        // equals only another null.
        if (object instanceof NetworkQualitySwitch) {
            NetworkQualitySwitch other = (NetworkQualitySwitch) object;
            return this.timeSinceLastSwitchMillis == other.timeSinceLastSwitchMillis &&
                    this.switchTimeMillis == other.switchTimeMillis &&
                    Objects.equals(this.networkQualityBefore, other.networkQualityBefore) &&
                    Objects.equals(this.networkQualityAfter, other.networkQualityAfter);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in order with multiplier 31: ((h(timeSince) * 31 + h(switchTime)) * 31
        // + h(before)) * 31 + h(after), using the same fields as equals.
        int result = ErrorLogger.hashLong(this.timeSinceLastSwitchMillis) * 31;
        return ((result + ErrorLogger.hashLong(this.switchTimeMillis)) * 31
                + Objects.hashCode(this.networkQualityBefore)) * 31
                + Objects.hashCode(this.networkQualityAfter);
    }

    @Override
    public final String toString() {
        Object[] values = {
            this.networkQualityBefore,
            this.networkQualityAfter,
            this.timeSinceLastSwitchMillis,
            this.switchTimeMillis};
        // Names and values are matched by index, so both arrays must keep the same order and
        // length.
        String[] names = "networkQualityBefore;networkQualityAfter;timeSinceLastSwitchMillis;switchTimeMillis".split(";");
        // For example this prints exx[networkQualityBefore=..., networkQualityAfter=...,
        // timeSinceLastSwitchMillis=500, switchTimeMillis=1000].
        StringBuilder builder = new StringBuilder("exx[");
        for (int i = 0; i < names.length; i++) {
            builder.append(names[i]).append("=").append(values[i]);
            if (i != names.length - 1) {
                builder.append(", ");
            }
        }
        return builder.append("]").toString();
    }
}

/*
 * Holds one energy reading for a rail: the rail type, an elapsed time in milliseconds and an
 * energy in microjoules, all in final fields. Equality and hashing cover all three fields, and
 * toString prints them as fuo[rail=..., millis=..., microjoules=...].
 */
package unnamed;

import java.util.Objects;

final class RailEnergySample extends ValueBase {
    public final long microjoules;
    public final long millis;
    public final RailType rail;

    public RailEnergySample(RailType railType, long millis, long microjoules) {
        super(null);
        this.rail = railType;
        this.millis = millis;
        this.microjoules = microjoules;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof RailEnergySample) {
            RailEnergySample railEnergySample = (RailEnergySample) obj;
            return this.millis == railEnergySample.millis && this.microjoules == railEnergySample.microjoules && Objects.equals(this.rail, railEnergySample.rail);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines millis, then microjoules, then rail with multiplier 31, the same three fields
        // equals compares. A null rail adds 0 through Objects.hashCode instead of throwing.
        int hash = Long.hashCode(this.millis) * 31;
        RailType railType = this.rail;
        return (hash + Long.hashCode(this.microjoules)) * 31 + Objects.hashCode(railType);
    }

    @Override
    public final String toString() {
        Object[] values = {this.rail, this.millis, this.microjoules};
        String[] names = "rail;millis;microjoules".split(";");
        StringBuilder builder = new StringBuilder("fuo[");
        int i = 0;
        while (true) {
            int length = names.length;
            if (i >= length) {
                return builder.append("]").toString();
            }
            builder.append(names[i]);
            builder.append("=");
            builder.append(values[i]);
            // The pre-decrement turns length into the last index, so the comma goes only between
            // pairs. With three names, a comma follows indexes 0 and 1 but not 2.
            if (i != --length) {
                builder.append(", ");
            }
            i++;
        }
    }
}

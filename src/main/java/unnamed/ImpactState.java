/*
 * An immutable value that pairs an integer impact with a boolean flag and compares by both fields.
 * hashCode is hashBoolean(flag) * 31 + impact, so instances that are equal hash alike. toString
 * prints each field as a name=value pair.
 */
package unnamed;

final class ImpactState extends ValueBase {
    public final int impact;
    public final boolean hasHighDelayedSocketsRecentlyReceived;

    public ImpactState(int impact, boolean hasHighDelayedSocketsRecentlyReceived) {
        super(null);
        this.impact = impact;
        this.hasHighDelayedSocketsRecentlyReceived = hasHighDelayedSocketsRecentlyReceived;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof ImpactState) {
            ImpactState otherState = (ImpactState) other;
            return this.hasHighDelayedSocketsRecentlyReceived == otherState.hasHighDelayedSocketsRecentlyReceived && this.impact == otherState.impact;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return (ErrorLogger.hashBoolean(this.hasHighDelayedSocketsRecentlyReceived) * 31) + this.impact;
    }

    @Override
    public final String toString() {
        Object[] objArr = {Integer.valueOf(this.impact), Boolean.valueOf(this.hasHighDelayedSocketsRecentlyReceived)};
        // The names are split from one string in the same order as objArr, so index i pairs each
        // name with its value. Reordering one list without the other mislabels the output.
        String[] split = "impact;hasHighDelayedSocketsRecentlyReceived".split(";");
        StringBuilder sb = new StringBuilder("eym[");
        int i = 0;
        while (true) {
            int i2 = split.length;
            if (i < i2) {
                sb.append(split[i]);
                sb.append("=");
                sb.append(objArr[i]);
                // No separator follows the last pair, giving for example eym[impact=2,
                // hasHighDelayedSocketsRecentlyReceived=true].
                if (i != i2 - 1) {
                    sb.append(", ");
                }
                i++;
            } else {
                sb.append("]");
                return sb.toString();
            }
        }
    }
}

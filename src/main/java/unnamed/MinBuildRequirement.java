/*
 * Value pair of a minimum SDK level and a minimum date-patch string. equals compares the int by
 * value and the string null-tolerantly. hashCode combines the two, and toString prints
 * "ecy[minSdk=..., minDatePatch=...]".
 */
package unnamed;

import java.util.Objects;

final class MinBuildRequirement extends AtomBase {
    public final int minSdk;
    public final String minDatePatch;

    public MinBuildRequirement(int minSdk, String minDatePatch) {
        super((byte[]) null);
        this.minSdk = minSdk;
        this.minDatePatch = minDatePatch;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof MinBuildRequirement)) {
            return false;
        }
        MinBuildRequirement other = (MinBuildRequirement) obj;
        return this.minSdk == other.minSdk && Objects.equals(this.minDatePatch, other.minDatePatch);
    }

    @Override
    public final int hashCode() {
        // For example, minSdk 30 with a null patch hashes to 31*30 + 0 = 930, because
        // Objects.hashCode(null) is 0.
        return (31 * this.minSdk) + Objects.hashCode(this.minDatePatch);
    }

    @Override
    public final String toString() {
        Object[] values = {this.minSdk, this.minDatePatch};
        String[] names = "minSdk;minDatePatch".split(";");
        StringBuilder builder = new StringBuilder("ecy[");
        int i = 0;
        while (true) {
            int length = names.length;
            if (i >= length) {
                return builder.append("]").toString();
            }
            builder.append(names[i]);
            builder.append("=");
            builder.append(values[i]);
            // The pre-decrement makes this compare against the last index, so ", " appears only
            // between the two pairs.
            if (i != --length) {
                builder.append(", ");
            }
            i++;
        }
    }
}

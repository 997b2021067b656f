/*
 * Immutable pair of a minimum SDK level and a minimum build date-patch string, used as the value
 * type of the per-device rule table. Equality and hashing cover both fields, and toString prints
 * them in bracketed name=value form.
 */
package unnamed;

import java.util.Objects;

final class EnablementRule extends ValueBase {
    public final int minSdk;

    public final String minDatePatch;

    public EnablementRule(int minSdk, String minDatePatch) {
        super(null);
        this.minSdk = minSdk;
        this.minDatePatch = minDatePatch;
    }

    @Override // java.lang.Object
    public final boolean equals(Object o) {
        if (o instanceof EnablementRule) {
            EnablementRule other = (EnablementRule) o;
            // minDatePatch may be null; Objects.equals treats two nulls as equal.
            return this.minSdk == other.minSdk && Objects.equals(this.minDatePatch, other.minDatePatch);
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Consistent with equals: for example, (34, null) hashes to 34*31 + 0 = 1054.
        return this.minSdk * 31 + Objects.hashCode(this.minDatePatch);
    }

    @Override // java.lang.Object
    public final String toString() {
        Object[] values = {this.minSdk, this.minDatePatch};
        String[] names = "minSdk;minDatePatch".split(";");
        StringBuilder builder = new StringBuilder("fwz[");
        for (int i = 0; i < names.length; i++) {
            builder.append(names[i]).append("=").append(values[i]);
            if (i != names.length - 1) {
                builder.append(", ");
            }
        }
        return builder.append("]").toString();
    }
}

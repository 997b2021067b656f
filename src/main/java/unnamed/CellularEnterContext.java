/*
 * Immutable value handed to the cellular state on entry. It carries the switch reason, the entry
 * time in milliseconds and whether an RSSI check is required. Equality, hashing and the string
 * form are all built from those three fields.
 */
package unnamed;

import java.util.Objects;

final class CellularEnterContext extends ValueBase implements StateContext {
    public final long enterTimeMillis;
    public final boolean isRssiCheckRequired;
    public final SwitchReason reason;

    public CellularEnterContext(SwitchReason reason2, long enterTimeMillis2, boolean isRssiCheckRequired2) {
        super(null);
        this.reason = reason2;
        this.enterTimeMillis = enterTimeMillis2;
        this.isRssiCheckRequired = isRssiCheckRequired2;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof CellularEnterContext)) {
            return false;
        }
        CellularEnterContext eyv = (CellularEnterContext) other;
        // All three fields must match, and Objects.equals lets two null reasons compare equal.
        return this.isRssiCheckRequired == eyv.isRssiCheckRequired && this.enterTimeMillis == eyv.enterTimeMillis && Objects.equals(this.reason, eyv.reason);
    }

    @Override
    public int hashCode() {
        // Fields are folded in a fixed order (flag, time, reason) with multiplier 31, so any two
        // objects that are equal by equals get equal hashes.
        return (((ProtoEnums.hashBoolean(this.isRssiCheckRequired) * 31) + ProtoEnums.hashLong(this.enterTimeMillis)) * 31) + Objects.hashCode(this.reason);
    }

    public String toString() {
        Object[] objects = {this.reason, Long.valueOf(this.enterTimeMillis), Boolean.valueOf(this.isRssiCheckRequired)};
        String[] fieldName = "reason;enterTimeMillis;isRssiCheckRequired".split(";");
        StringBuilder stringBuilder = new StringBuilder("eyv");
        stringBuilder.append('[');
        int i = 0;
        // Output looks like eyv[reason=X, enterTimeMillis=5, isRssiCheckRequired=true]; the
        // separator is skipped after the last field.
        while (i < fieldName.length) {
            stringBuilder.append(fieldName[i]);
            stringBuilder.append("=");
            stringBuilder.append(objects[i]);
            if (i != fieldName.length - 1) {
                stringBuilder.append(", ");
            }
            i++;
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}

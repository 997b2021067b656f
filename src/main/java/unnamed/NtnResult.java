/*
 * Holds a reason list, an optional test category and three booleans in final fields, and is built
 * by ResultBuilder. equals, hashCode and toString all cover the same five fields, so two results
 * are equal exactly when every field matches.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import java.util.Objects;
import java.util.Optional;

public final class NtnResult extends AtomBase {
    public final ImmutableList reasons;
    public final Optional testCategory;
    public final boolean carrierRoamingNtnActive;
    public final boolean ntnModemWasActive;
    public final boolean ntnModemIsActive;

    public NtnResult(ImmutableList reasonList, Optional category, boolean carrierRoaming, boolean ntnWas, boolean ntnIs) {
        super((byte[]) null);
        this.reasons = reasonList;
        this.testCategory = category;
        this.carrierRoamingNtnActive = carrierRoaming;
        this.ntnModemWasActive = ntnWas;
        this.ntnModemIsActive = ntnIs;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof NtnResult) {
            NtnResult other = (NtnResult) o;
            return this.carrierRoamingNtnActive == other.carrierRoamingNtnActive
                    && this.ntnModemWasActive == other.ntnModemWasActive
                    && this.ntnModemIsActive == other.ntnModemIsActive
                    && Objects.equals(this.reasons, other.reasons)
                    && Objects.equals(this.testCategory, other.testCategory);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the fields in the order carrierRoamingNtnActive, ntnModemWasActive,
        // ntnModemIsActive, reasons, testCategory, multiplying by 31 at each step. This differs
        // from the declaration order, but because it uses the same five fields as equals, equal
        // results still hash alike.
        int hash = ErrorLogger.hashBoolean(this.carrierRoamingNtnActive);
        Object hash_obj = this.reasons;
        boolean hash_bool_modem = this.ntnModemIsActive;
        int hash_bool_modem_left = ErrorLogger.hashBoolean(this.ntnModemWasActive);
        return ((((hash * 31) + hash_bool_modem_left) * 31 + ErrorLogger.hashBoolean(hash_bool_modem)) * 31
                + Objects.hashCode(hash_obj)) * 31
                + Objects.hashCode(this.testCategory);
    }

    @Override
    public final String toString() {
        Object[] values = {this.reasons, this.testCategory, this.carrierRoamingNtnActive, this.ntnModemWasActive, this.ntnModemIsActive};
        // names and values must keep the same length and the same order. The loop is bounded by
        // names but uses values.length to find the last separator.
        String[] names = "reasons;testCategory;carrierRoamingNtnActive;ntnModemWasActive;ntnModemIsActive".split(";");

        StringBuilder sb = new StringBuilder("eck[");
        for (int i = 0; i < names.length; i++) {
            sb.append(names[i]);
            sb.append("=");
            sb.append(values[i]);
            // Leaves out the separator after the last pair, so the output ends with
            // ntnModemIsActive=false] and has no trailing comma.
            if (i != values.length - 1) {
                sb.append(", ");
            }
        }
        return sb.append("]").toString();
    }
}

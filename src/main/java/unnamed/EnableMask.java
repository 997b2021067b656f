/*
 * Holds a list of per-index byte states, where 1 prints as disabled and 2 as enabled. Equality and
 * hashing are by value over that list, and toBytes converts it to a byte array through
 * FutureUtils2.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

public final class EnableMask {
    public ArrayList states;

    public EnableMask() {
    }

    /**
     * Starts every index at 0, which toString omits; a negative size makes Collections.nCopies
     * throw IllegalArgumentException.
     */
    public EnableMask(int size) {
        this.states = new ArrayList(Collections.nCopies(size, (byte) 0));
    }

    public final byte[] toBytes() {
        return FutureUtils2.toByteArray(this.states);
    }

    /**
     * Two masks with null lists are equal, a null and a non-null list never are, and otherwise the
     * lists compare element by element.
     */
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if ((object instanceof EnableMask)) {
            EnableMask other = (EnableMask) object;
            ArrayList ownStates = this.states;
            if ((ownStates == null) && (other.states == null)) {
                return true;
            }
            if ((ownStates != null) && (other.states != null)) {
                return ownStates.equals(other.states);
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        ArrayList ownStates = this.states;
        return ownStates == null ? 0 : ownStates.hashCode();
    }

    /**
     * Only states 1 and 2 are printed, each after its index, and other values are skipped; e.g.
     * states [0, 2, 1] give "1(ENABLED) 2(DISABLED) " with a trailing space.
     */
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        ArrayList ownStates = this.states;
        if ((ownStates != null) && (!ownStates.isEmpty())) {
            Iterator iterator = this.states.iterator();
            for (int i = 0; iterator.hasNext(); i++) {
                byte state = ((Byte) iterator.next()).byteValue();
                if (state == 1) {
                    builder.append(i);
                    builder.append("(DISABLED) ");
                } else if (state == 2) {
                    builder.append(i);
                    builder.append("(ENABLED) ");
                }
            }
        }
        return builder.toString();
    }

    public EnableMask(int first, int second) {
    }
}

/*
 * Immutable record of a handover count, a success count and a required list of success entries,
 * with value-based equals, hashCode and toString. The two counts are stored as given and are not
 * checked against the list size.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;

public final class HandoverInfo {
    public final int numOfHandover;
    public final ImmutableList handoverSuccesses;
    private final int numOfHandoverSuccess;

    public HandoverInfo() {
        throw null;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof HandoverInfo) {
            HandoverInfo other = (HandoverInfo) o;
            if (numOfHandover == other.numOfHandover && numOfHandoverSuccess == other.numOfHandoverSuccess
                    && Iterables.elementsEqual(handoverSuccesses, other.handoverSuccesses)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Multiplication binds tighter than XOR, so this is ((numOfHandover ^ seed) * 1000003 ^
        // numOfHandoverSuccess) * 1000003 ^ the list hash; ImmutableList hashes by ordered
        // elements, which keeps it in step with elementsEqual in equals.
        return (numOfHandoverSuccess ^ (numOfHandover ^ 0xf4243) * 1000003) * 1000003 ^ handoverSuccesses.hashCode();
    }

    @Override
    public final String toString() {
        String successes = handoverSuccesses.toString();
        return "HandoverInfo{numOfHandover=" + numOfHandover + ", numOfHandoverSuccess=" + numOfHandoverSuccess
                + ", handoverSuccesses=" + successes + "}";
    }

    public HandoverInfo(int numOfHandover, int numOfHandoverSuccess, ImmutableList handoverSuccess) {
        this.numOfHandover = numOfHandover;
        this.numOfHandoverSuccess = numOfHandoverSuccess;
        // Null is refused because equals, hashCode and toString all dereference the list.
        if (handoverSuccess == null) {
            throw new NullPointerException("Null handoverSuccesses");
        }
        this.handoverSuccesses = handoverSuccess;
    }

}

/*
 * Immutable value key combining a timestamp, a MatchCriteriaRange and a RecordList, with equality,
 * hashing and text built from all three.
 */
package unnamed;

import java.util.Objects;

public final class EntryKey {

    public final long timestamp;

    public final MatchCriteriaRange source;

    public final RecordList details;

    public EntryKey() {
        throw null;
    }

    public EntryKey(long timestamp, MatchCriteriaRange source, RecordList details) {
        this.timestamp = timestamp;
        this.source = source;
        // Only details is null-checked here; source must also be non-null, because equals,
        // hashCode and toString call its methods.
        this.details = Objects.requireNonNull(details);
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof EntryKey) {
            EntryKey other = (EntryKey) o;
            return timestamp == other.timestamp
                    && source.equals(other.source)
                    && details.equals(other.details);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The timestamp folds to an int as high word XOR low word, so 4294967296 (1L<<32) folds to
        // 1, then is mixed with source and details by the multiplier 1000003.
        int h = ((int) (timestamp ^ (timestamp >>> 32)) ^ 1000003) * 1000003 ^ source.hashCode();
        return h * 1000003 ^ details.hashCode();
    }

    @Override
    public final String toString() {
        return "{" + timestamp + ", " + source.toString() + ", " + details.toString() + "}";
    }

}

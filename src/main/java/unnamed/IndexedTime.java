/*
 * Immutable pair of an int index and a long timestamp, equal only when both match.
 */
package unnamed;

public final class IndexedTime {

    public final int index;

    public final long timestamp;

    public IndexedTime() {
        throw null;
    }

    public IndexedTime(int index, long timestamp) {
        this.index = index;
        this.timestamp = timestamp;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof IndexedTime) {
            IndexedTime other = (IndexedTime) o;
            return index == other.index && timestamp == other.timestamp;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Int multiplication wraps silently: for index 0 and timestamp 0 the result is 1000003
        // times 1000003 wrapped to -721379959, XORed with a folded timestamp of 0.
        return (index ^ 1000003) * 1000003 ^ (int) (timestamp ^ (timestamp >>> 32));
    }

    @Override
    public final String toString() {
        return "{" + index + ", " + timestamp + "}";
    }

}

package unnamed;

/**
 * One flag of a phenotype flag set: known by a numeric id or, when the id is 0, by its name. Its
 * value has one of six types: 0 and 1 are false and true, 2 a long, 3 a double (kept as its raw
 * bits in longValue), 4 a string and 5 bytes (both in objectValue). Flags order by their key.
 */
public final class SnapshotFlag implements Comparable<SnapshotFlag> {
    public final long id;
    public final String name;
    public final int type;
    public final long longValue;
    public final Object objectValue;

    public SnapshotFlag(long id, String name, int type, long longValue, Object objectValue) {
        this.id = id;
        this.name = name;
        this.type = type;
        this.longValue = longValue;
        this.objectValue = objectValue;
    }

    /** The name, or the id in decimal for a flag without one. */
    public final String key() {
        return name != null ? name : Long.toString(id);
    }

    /** The value as its own type: Boolean, Long, Double, String or byte[]. */
    public final Object value() {
        switch (type) {
            case 0:
                return false;
            case 1:
                return true;
            case 2:
                return longValue;
            case 3:
                return Double.longBitsToDouble(longValue);
            case 4:
            case 5:
                return objectValue;
            default:
                throw new IllegalStateException("Unknown flag type " + type + " for " + key());
        }
    }

    @Override
    public final int compareTo(SnapshotFlag other) {
        return key().compareTo(other.key());
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof SnapshotFlag)) {
            return false;
        }
        SnapshotFlag that = (SnapshotFlag) other;
        return id == that.id && type == that.type && longValue == that.longValue
                && java.util.Objects.equals(name, that.name)
                && (objectValue instanceof byte[] && that.objectValue instanceof byte[]
                        ? java.util.Arrays.equals((byte[]) objectValue, (byte[]) that.objectValue)
                        : java.util.Objects.equals(objectValue, that.objectValue));
    }

    @Override
    public final int hashCode() {
        return key().hashCode();
    }

    @Override
    public final String toString() {
        return key() + "=" + value();
    }
}

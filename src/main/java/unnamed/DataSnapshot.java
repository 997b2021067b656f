package unnamed;

/**
 * One read of a data store: the value read and its hash at the time of the read (0 for a null
 * value). An update hashes the value again and compares it with hash, to find a value that was
 * changed in place.
 */
public final class DataSnapshot {
    public final Object value;
    public final int hash;

    public DataSnapshot(Object value, int hash) {
        this.value = value;
        this.hash = hash;
    }
}

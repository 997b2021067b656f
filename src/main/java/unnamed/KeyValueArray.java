package unnamed;

/**
 * A map kept in two parallel arrays, sorted by key hash: the hashes, the values at the same slots,
 * and how many slots are in use. The key-value helpers in SupportUtils search and grow it.
 */
public final class KeyValueArray {
    public int[] hashes = new int[0];
    public Object[] values = new Object[0];
    public int size;
}

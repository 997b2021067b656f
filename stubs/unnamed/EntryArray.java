/*
 * Stand-in for the long-keyed sparse array that the bundled copy of the list view's layout-info
 * store (WorkTagEntry's byte[] form) keeps its old changed holders in, under the name that copy
 * uses; its keys and values stay readable in place, a removed slot holds Tombstone.DELETED and
 * sets dirty until the array is compacted. No registry serves the form with open fields.
 */
package unnamed;

import java.util.Arrays;

public final class EntryArray {
    public long[] keys = new long[10];
    public Object[] values = new Object[10];
    public int count;
    public boolean dirty;

    /** Drops the DELETED slots, keeping the order of the others. */
    private void compact() {
        int kept = 0;
        for (int i = 0; i < count; i++) {
            if (values[i] != Tombstone.DELETED) {
                keys[kept] = keys[i];
                values[kept] = values[i];
                kept++;
            }
        }
        for (int i = kept; i < count; i++) {
            values[i] = null;
        }
        count = kept;
        dirty = false;
    }

    /** Sets the value for key, replacing the one there; keys stay sorted. */
    public void put(long key, Object value) {
        int i = Arrays.binarySearch(keys, 0, count, key);
        if (i >= 0) {
            values[i] = value;
            return;
        }
        if (dirty) {
            compact();
            i = Arrays.binarySearch(keys, 0, count, key);
        }
        i = ~i;
        if (count == keys.length) {
            keys = Arrays.copyOf(keys, count * 2);
            values = Arrays.copyOf(values, count * 2);
        }
        System.arraycopy(keys, i, keys, i + 1, count - i);
        System.arraycopy(values, i, values, i + 1, count - i);
        keys[i] = key;
        values[i] = value;
        count++;
    }

    /** How many values are held; DELETED slots are compacted away first. */
    public int size() {
        if (dirty) {
            compact();
        }
        return count;
    }

    /** The value held in slot index (the caller compares it with the holder it looks for). */
    public Object keyAt(int index) {
        if (dirty) {
            compact();
        }
        return values[index];
    }

    public void clear() {
        Arrays.fill(values, 0, count, null);
        count = 0;
        dirty = false;
    }
}

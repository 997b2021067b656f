/*
 * Stand-in for the set of int ids that the bundled id collector (WorkTagEntry's ItemSource form)
 * fills, under the name that copy uses: sized up front for every candidate, each id kept once.
 */
package unnamed;

import java.util.Arrays;

public final class IntSet {
    private int[] ids;
    private int count;

    public IntSet(int capacity) {
        this.ids = new int[Math.max(capacity, 1)];
    }

    /** Adds id unless already held; returns whether it was added. */
    public boolean add(int id) {
        for (int i = 0; i < count; i++) {
            if (ids[i] == id) {
                return false;
            }
        }
        if (count == ids.length) {
            ids = Arrays.copyOf(ids, count * 2);
        }
        ids[count++] = id;
        return true;
    }
}

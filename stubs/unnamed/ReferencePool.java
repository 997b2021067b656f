/*
 * Stand-in for the pool of reference slots that the bundled reference-queue pair (WorkTagEntry's
 * no-argument form) fills from its queue, under the name that copy uses: it starts with the slot
 * array it is given and takes back each reference released into it, growing the array when full.
 */
package unnamed;

import java.lang.ref.Reference;
import java.util.Arrays;

public final class ReferencePool {
    private Reference[] slots;
    private int count;

    public ReferencePool(Reference[] slots) {
        this.slots = slots;
    }

    /** Takes back a reference that its queue handed out. */
    public synchronized void release(Reference reference) {
        if (count == slots.length) {
            slots = Arrays.copyOf(slots, Math.max(1, count * 2));
        }
        slots[count++] = reference;
    }
}

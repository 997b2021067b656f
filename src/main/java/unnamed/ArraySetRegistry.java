/*
 * Process-wide single holder of one ArraySet, reached through INSTANCE.
 */
package unnamed;

import android.util.ArraySet;

public final class ArraySetRegistry {
    public static final ArraySetRegistry INSTANCE = new ArraySetRegistry();

    public final ArraySet entries;

    private ArraySetRegistry() {
        this.entries = new ArraySet();
    }
}

/*
 * Process-wide singleton holding one mutable ArraySet that callers reach through INSTANCE and
 * change directly.
 */
package unnamed;

import android.util.ArraySet;

public final class ArraySetHolder {
    public static final ArraySetHolder INSTANCE = new ArraySetHolder();

    public final ArraySet entries;

    private ArraySetHolder() {
        this.entries = new ArraySet();
    }
}

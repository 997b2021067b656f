/*
 * Stand-in for Play services' per-context store of Clearcut log events waiting to be sent (no
 * registry serves it): ErrorLoggingStatusCallback clears it when a send succeeds and logs an error
 * only while an entry is pending. How entries are kept is not shown in the tree, so its reads and
 * writes throw.
 */
package unnamed;

import android.content.Context;

public final class LogStateStore {
    private LogStateStore() {}

    public static LogStateStore getInstance(Context context) {
        return new LogStateStore();
    }

    public void clear() {
        throw new UnsupportedOperationException("The Clearcut pending log store is not shown");
    }

    public Object getPending() {
        throw new UnsupportedOperationException("The Clearcut pending log store is not shown");
    }
}

/*
 * Stand-in for the sync strategy of the maker's sync library (no registry serves it): syncs a
 * request's items with or without the sync flag. Nothing shows how either sync runs.
 */
package unnamed;

import java.util.Set;

public class SyncStrategy {
    public Object syncWithFlag(SyncRequest request, Set items) {
        throw new UnsupportedOperationException("sync strategy not available");
    }

    public Object syncWithoutFlag(SyncRequest request, Set items) {
        throw new UnsupportedOperationException("sync strategy not available");
    }
}

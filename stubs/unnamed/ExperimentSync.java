/*
 * Stand-in for the experiment sync of the maker's sync library (no registry serves it): the items a
 * sync covers, the tracker it marks started and the flag that decides which sync path runs. Only the
 * members BackgroundTask3's last kind reads.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

public final class ExperimentSync {
    public static final FlagKey SYNC_FLAG = new FlagKey();

    public final Tracker tracker = new Tracker();
    public final Set items = new HashSet();

    /** Tracks the sync's progress. */
    public static final class Tracker {
        public void markStarted() {
            throw new UnsupportedOperationException("sync tracker not available");
        }
    }
}

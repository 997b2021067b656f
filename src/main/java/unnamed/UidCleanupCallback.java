/*
 * A callback for UidImportanceMonitor that trims GameModeMonitor's per-uid map to the uids the
 * importance monitor still holds.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;

public final class UidCleanupCallback implements DetectorRegistration {
    public final GameModeMonitor monitor;
    public final UidImportanceMonitor uidImportanceMonitor;

    public UidCleanupCallback(GameModeMonitor gameModeMonitor, UidImportanceMonitor uidImportanceMonitor) {
        this.monitor = gameModeMonitor;
        this.uidImportanceMonitor = uidImportanceMonitor;
    }

    @Override
    public final void run() {
        // Drop entries for uids that are no longer tracked as important
        ImmutableSet activeUids = this.uidImportanceMonitor.getUidImportances().keySet();
        GameModeMonitor gameModeMonitor = this.monitor;
        // getUidImportances returns a copy, so the trim runs against a snapshot. retainAll on the
        // key-set view removes the map entries whose uid is missing from it.
        gameModeMonitor.listeners.keySet().retainAll(activeUids);
    }
}

/*
 * Holds a GameManager and a concurrent per-uid map, and registers a UidCleanupCallback so that the
 * map drops uids the UidImportanceMonitor no longer holds.
 */
package unnamed;

import android.app.GameManager;

import java.util.concurrent.ConcurrentHashMap;

public final class GameModeMonitor {
    public final ConcurrentHashMap listeners = new ConcurrentHashMap();
    public final GameManager gameManager;

    public GameModeMonitor(GameManager gameManager, UidImportanceMonitor uidImportanceMonitor) {
        this.gameManager = gameManager;

        uidImportanceMonitor.addListener(new UidCleanupCallback(this, uidImportanceMonitor));
    }
}

/*
 * Each run captures the owner's current collectionMode in a RelayMetricsWriteTask, together with
 * the stored report, listener, window and result, so successive runs hand out successive numbers.
 */
package unnamed;

import java.time.Duration;

// Hands a new task, numbered from the owner's counter, to the owner's executor
// and then advances the counter
public final class SnapshotTask implements Runnable {
    public final RelayMetricsController owner;
    public final RailReport snapshot;
    public final CellPerfStats listener;
    public final Duration window;
    public final NtnResult result;

    public SnapshotTask(RelayMetricsController owner, RailReport snapshot, CellPerfStats listener, Duration window, NtnResult result) {
        this.owner = owner;
        this.snapshot = snapshot;
        this.listener = listener;
        this.window = window;
        this.result = result;
    }

    @Override
    public final void run() {
        RelayMetricsController owner = this.owner;
        RailReport snapshot = this.snapshot;
        CellPerfStats listener = this.listener;
        Duration window = this.window;
        NtnResult result = this.result;
        // Read before the increment: if collectionMode is 3, the task gets 3, and the owner moves
        // to 4 after execute returns.
        int targetCollectionMode = owner.collectionMode;

        RelayMetricsWriteTask task = new RelayMetricsWriteTask(owner, snapshot, listener, window, result, targetCollectionMode);
        owner.scheduler.execute(task);
        owner.collectionMode++;
    }
}

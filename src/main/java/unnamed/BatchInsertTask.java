package unnamed;

import androidx.sqlite.SQLiteConnection;
import kotlin.jvm.functions.Function1;

/**
 * The block ConnectivityMonitorManager.insertEvents runs on a writing connection: every event of
 * the array goes in through the connectivity-event insert adapter (INSERT OR REPLACE), in the
 * caller's transaction. The kind is the id its caller passes; this block does one thing only.
 */
final class BatchInsertTask implements Function1 {
    private final Object[] events;

    BatchInsertTask(Object[] events, int kind) {
        this.events = events;
    }

    @Override
    public final Object invoke(Object connection) {
        new ConnectivityEventInsertion().insert((SQLiteConnection) connection, events);
        return null;
    }
}

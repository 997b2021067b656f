/*
 * Runs one of three fixed statements against a Database2 passed to invoke, chosen by kind, using
 * the single timestamp given at construction. Kind 0 returns a list of at most 200 expired
 * connectivity events; the delete kinds execute once and return null. Every branch closes its
 * statement both after success and before rethrowing a failure.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;

public final class EventQuery implements Function1 {
    // 0: select expired connectivity events, 1: delete old connectivity events, otherwise: delete old IMS registration events
    private final int kind;
    public final long timestampMs;

    /**
     * Takes the timestamp first, then the kind; e.g. new EventQuery(now, 1) deletes connectivity
     * events created before now.
     */
    public EventQuery(long timestampMs, int kind) {
        this.kind = kind;
        this.timestampMs = timestampMs;
    }

    @Override // unnamed.ContinuationFunction
    public final Object invoke(Object t) {
        long timestampMs = this.timestampMs;
        List list = null;
        switch (this.kind) {
            case 0:
                // Expiry is inclusive: with timestampMs 1000, a row expiring at 1000 is selected.
                // The query has no ORDER BY, so it does not fix which 200 rows come back when more
                // have expired.
                Statement statementStep = ((Database2) t).prepare("SELECT * FROM connectivity_event WHERE expiration_timestamp_ms <= ? LIMIT ?");
                try {
                    statementStep.bindLong(1, timestampMs);
                    statementStep.bindLong(2, 200L);
                    int column = DaoQueryExecutor.getColumnIndex(statementStep, "id");
                    int columnIndex = DaoQueryExecutor.getColumnIndex(statementStep, "creation_timestamp_ms");
                    int columnIndex2 = DaoQueryExecutor.getColumnIndex(statementStep, "expiration_timestamp_ms");
                    int columnIndex3 = DaoQueryExecutor.getColumnIndex(statementStep, "event_timestamp_ms");
                    int columnIndex4 = DaoQueryExecutor.getColumnIndex(statementStep, "source");
                    int columnIndex5 = DaoQueryExecutor.getColumnIndex(statementStep, "type");
                    int columnIndex6 = DaoQueryExecutor.getColumnIndex(statementStep, "subtype");
                    int columnIndex7 = DaoQueryExecutor.getColumnIndex(statementStep, "tags");
                    int columnIndex8 = DaoQueryExecutor.getColumnIndex(statementStep, "connectivity_monitor_proto");
                    int columnIndex9 = DaoQueryExecutor.getColumnIndex(statementStep, "connectivity_event_data");
                    list = new ArrayList();
                    // Each row is rebuilt the same way as in ConnectivityEventsQuery2, with NULL
                    // tags or blob columns becoming null.
                    while (statementStep.step()) {
                        int id = (int) statementStep.getLong(column);
                        long creationMs = statementStep.getLong(columnIndex);
                        long expirationMs = statementStep.getLong(columnIndex2);
                        long eventMs = statementStep.getLong(columnIndex3);
                        int eventSource = AccessNetworkUtils.toEventSource((int) statementStep.getLong(columnIndex4));
                        ConnectivityEventType2 eventType = AccessNetworkUtils.toEventType((int) statementStep.getLong(columnIndex5));
                        ConnectivityEventType2 eventType2 = AccessNetworkUtils.toEventType((int) statementStep.getLong(columnIndex6));
                        String string = statementStep.isNull(columnIndex7) ? null : statementStep.getString(columnIndex7);
                        SessionMessage eventLogged = AccessNetworkUtils.parseEventLogged(statementStep.isNull(columnIndex8) ? null : statementStep.getBlob(columnIndex8));
                        byte[] blob = null;
                        if (!statementStep.isNull(columnIndex9)) {
                            blob = statementStep.getBlob(columnIndex9);
                        }
                        list.add(ConnectivityEvent.create(id, creationMs, expirationMs, eventMs, eventSource, eventType, eventType2, eventLogged, blob, string));
                    }
                    // Closing here before the return, and again in the catch handler before
                    // rethrowing, has the same effect as a finally block.
                    statementStep.close();
                    return list;
                } catch (Throwable th) {
                    statementStep.close();
                    throw th;
                }
            case 1:
                // Strict comparison: with timestampMs 1000, a row created at 999 is deleted and
                // one created at 1000 is kept.
                String sql = "DELETE FROM connectivity_event WHERE creation_timestamp_ms < ?";
                Statement statementStep2 = ((Database2) t).prepare(sql);
                try {
                    statementStep2.bindLong(1, timestampMs);
                    // A single step runs the DELETE. No result rows are read, and invoke returns
                    // null.
                    statementStep2.step();
                    statementStep2.close();
                    return null;
                } catch (Throwable th2) {
                    statementStep2.close();
                    throw th2;
                }
            default:
                // Any kind other than 0 or 1 lands here, pruning ims_registration_event by its
                // logTimestamp column with the same strict cutoff.
                String sql2 = "DELETE FROM ims_registration_event WHERE logTimestamp < ?";
                Statement statementStep3 = ((Database2) t).prepare(sql2);
                try {
                    statementStep3.bindLong(1, timestampMs);
                    statementStep3.step();
                    statementStep3.close();
                    return null;
                } catch (Throwable th3) {
                    statementStep3.close();
                    throw th3;
                }
        }
    }
}

/*
 * Reads connectivity events of one type and subtype created after a cutoff. The constructor
 * captures the filter, and invoke, given a Database2, prepares the SELECT and binds the filter. It
 * then walks the rows and rebuilds each as a ConnectivityEvent, returning them in an ArrayList
 * ordered newest event timestamp first. The list is empty when nothing matches.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.functions.Function1;

public final class ConnectivityEventsQuery2 implements Function1 {
    public final ConnectivityEventType2 type;
    public final ConnectivityEventType2 subtype;
    /**
     * Exclusive cutoff compared against creation_timestamp_ms; e.g. 1000 returns rows created at
     * 1001 or later, not at 1000.
     */
    public final long minCreationTimestampMs;

    public ConnectivityEventsQuery2(ConnectivityEventType2 type, ConnectivityEventType2 subtype, long minCreationTimestampMs) {
        this.type = type;
        this.subtype = subtype;
        this.minCreationTimestampMs = minCreationTimestampMs;
    }

    @Override // unnamed.ContinuationFunction
    public final Object invoke(Object statement) {
        String sql = "SELECT * FROM connectivity_event WHERE type = ? AND subtype = ? AND creation_timestamp_ms > ? ORDER BY event_timestamp_ms DESC";
        ConnectivityEventType2 type = this.type;
        ConnectivityEventType2 subtype = this.subtype;
        long since = this.minCreationTimestampMs;
        // The argument must be a Database2. The prepared statement is closed in the finally block
        // whether the loop completes or throws.
        Statement statementStep = ((Database2) statement).prepare(sql);
        try {
            // Enums are bound by their numeric value, the same form the insert adapter writes for
            // type and subtype.
            statementStep.bindLong(1, type.value);
            statementStep.bindLong(2, subtype.value);
            statementStep.bindLong(3, since);
            // Column positions are looked up by name once, before stepping, and reused for every
            // row.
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
            ArrayList arrayList = new ArrayList();
            while (statementStep.step()) {
                // Stored integers are narrowed to int before AccessNetworkUtils converts them back
                // into source and type values.
                int id = (int) statementStep.getLong(column);
                long creationMs = statementStep.getLong(columnIndex);
                long expirationMs = statementStep.getLong(columnIndex2);
                long eventMs = statementStep.getLong(columnIndex3);
                int eventSource = AccessNetworkUtils.toEventSource((int) statementStep.getLong(columnIndex4));
                ConnectivityEventType2 eventType = AccessNetworkUtils.toEventType((int) statementStep.getLong(columnIndex5));
                ConnectivityEventType2 eventType2 = AccessNetworkUtils.toEventType((int) statementStep.getLong(columnIndex6));
                // Nullable columns are checked with isNull first, so a NULL tags or blob column
                // yields null instead of being read as a value.
                boolean tagsNull = statementStep.isNull(columnIndex7);
                String string = null;
                if (!tagsNull) {
                    string = statementStep.getString(columnIndex7);
                }
                SessionMessage eventLogged = AccessNetworkUtils.parseEventLogged(statementStep.isNull(columnIndex8) ? null : statementStep.getBlob(columnIndex8));
                byte[] blob = null;
                if (!statementStep.isNull(columnIndex9)) {
                    blob = statementStep.getBlob(columnIndex9);
                }
                arrayList.add(ConnectivityEvent.create(id, creationMs, expirationMs, eventMs, eventSource, eventType, eventType2, eventLogged, blob, string));
            }
            return arrayList;
        } finally {
            statementStep.close();
        }
    }
}

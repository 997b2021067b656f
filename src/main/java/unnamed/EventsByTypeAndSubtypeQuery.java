/*
 * A database function: invoke fills the query with the type, subtype and time bound, turns each
 * row into a ConnectivityEvent through SconeUtil's converters and returns them as a list, closing
 * the cursor however it ends.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.functions.Function1;

/**
 * Reads every event of one type and subtype created strictly after sinceMs, newest event time
 * first: EventsByTypeQuery with the subtype as a further filter (the Nimbus provider's significant
 * events conditions that name a subtype). The last constructor argument is a kind marker its one
 * caller passes (2); nothing reads it.
 */
public final class EventsByTypeAndSubtypeQuery implements Function1 {
    public final ConnectivityEventType2 eventType;
    public final ConnectivityEventType2 subtype;
    /**
     * This is an exclusive lower bound on creation_timestamp_ms, so with 1000 a row created at
     * 1000 is left out and one created at 1001 is kept, while the order comes from
     * event_timestamp_ms.
     */
    public final long sinceMs;

    public EventsByTypeAndSubtypeQuery(ConnectivityEventType2 eventType, ConnectivityEventType2 subtype, long sinceMs, int kind) {
        this.eventType = eventType;
        this.subtype = subtype;
        this.sinceMs = sinceMs;
    }

    @Override
    public final Object invoke(Object o) {
        // The argument must be a Database, and the three binds below fill the placeholders in
        // order.
        SqlCursor query = ((Database) o).query("SELECT * FROM connectivity_event WHERE type = ? AND subtype = ? AND creation_timestamp_ms > ? ORDER BY event_timestamp_ms DESC");
        try {
            query.bindLong(1, this.eventType.value);
            query.bindLong(2, this.subtype.value);
            query.bindLong(3, this.sinceMs);
            // Column positions are looked up once by name, so the loop does not depend on the
            // table's column order.
            int columnIndex = CursorUtil.getColumnIndex(query, "id");
            int columnIndex2 = CursorUtil.getColumnIndex(query, "creation_timestamp_ms");
            int columnIndex3 = CursorUtil.getColumnIndex(query, "expiration_timestamp_ms");
            int columnIndex4 = CursorUtil.getColumnIndex(query, "event_timestamp_ms");
            int columnIndex5 = CursorUtil.getColumnIndex(query, "source");
            int columnIndex6 = CursorUtil.getColumnIndex(query, "type");
            int columnIndex7 = CursorUtil.getColumnIndex(query, "subtype");
            int columnIndex8 = CursorUtil.getColumnIndex(query, "build_metadata");
            int columnIndex9 = CursorUtil.getColumnIndex(query, "tags");
            int columnIndex10 = CursorUtil.getColumnIndex(query, "connectivity_monitor_proto");
            int columnIndex11 = CursorUtil.getColumnIndex(query, "connectivity_event_data");
            // This list stays empty when no row matches, so callers get an empty list.
            ArrayList arrayList = new ArrayList();
            while (query.moveToNext()) {
                // The id is read as a long and narrowed to int.
                int i = (int) query.getLong(columnIndex);
                long j = query.getLong(columnIndex2);
                long j2 = query.getLong(columnIndex3);
                long j3 = query.getLong(columnIndex4);
                int eventSource = SconeUtil.toEventSource((int) query.getLong(columnIndex5));
                ConnectivityEventType2 eventType = SconeUtil.toEventType((int) query.getLong(columnIndex6));
                ConnectivityEventType2 eventType2 = SconeUtil.toEventType((int) query.getLong(columnIndex7));
                // Nullable columns are checked first, so an SQL NULL comes through as null.
                byte[] blob = query.isNull(columnIndex8) ? null : query.getBlob(columnIndex8);
                String string = query.isNull(columnIndex9) ? null : query.getString(columnIndex9);
                // Tags are passed before build metadata, the reverse of their column order, and
                // the monitor proto goes through parseHcrFromDatabase even when it is null.
                arrayList.add(ConnectivityEvent.create(i, j, j2, j3, eventSource, eventType, eventType2, SconeUtil.parseHcrFromDatabase(query.isNull(columnIndex10) ? null : query.getBlob(columnIndex10)), query.isNull(columnIndex11) ? null : query.getBlob(columnIndex11), string, blob));
            }
            return arrayList;
        } finally {
            // This runs even when a bind or read throws.
            query.close();
        }
    }
}

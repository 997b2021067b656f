/*
 * Fetches one page of connectivity_event rows of a given type whose event time falls in a
 * half-open window, newest first, as ConnectivityEvent objects. Every filter and paging value
 * comes from the constructor. invoke binds them in placeholder order and releases the cursor in a
 * finally block.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.functions.Function1;

public final class EventsInRangeQuery implements Function1 {
    public final ConnectivityEventType2 eventType;
    /**
     * Inclusive start and exclusive end on event_timestamp_ms. With startMs 1000 and endMs 2000,
     * an event at 1000 is kept and one at 2000 is not, so adjacent windows neither overlap nor
     * leave gaps.
     */
    public final long startMs;
    public final long endMs;
    /**
     * Page size, and the number of newest matches to skip. A limit of 50 with an offset of 100
     * returns the 101st to 150th matches.
     */
    public final int limit;
    public final int offset;

    public EventsInRangeQuery(ConnectivityEventType2 eventType, long startMs, long endMs, int limit, int offset) {
        this.eventType = eventType;
        this.startMs = startMs;
        this.endMs = endMs;
        this.limit = limit;
        this.offset = offset;
    }

    @Override
    public final Object invoke(Object o) {
        SqlCursor query = ((Database) o).query("SELECT * FROM connectivity_event\nWHERE type = ?\nAND event_timestamp_ms >= ? AND event_timestamp_ms < ?\nORDER BY event_timestamp_ms DESC LIMIT ? OFFSET ?\n");
        try {
            query.bindLong(1, this.eventType.value);
            query.bindLong(2, this.startMs);
            query.bindLong(3, this.endMs);
            // Both ints are widened to long for binding. The order of the bindLong calls must
            // match the five ? placeholders in the SQL.
            query.bindLong(4, this.limit);
            query.bindLong(5, this.offset);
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
            ArrayList arrayList = new ArrayList();
            while (query.moveToNext()) {
                int i = (int) query.getLong(columnIndex);
                long j = query.getLong(columnIndex2);
                long j2 = query.getLong(columnIndex3);
                long j3 = query.getLong(columnIndex4);
                int eventSource = SconeUtil.toEventSource((int) query.getLong(columnIndex5));
                ConnectivityEventType2 eventType = SconeUtil.toEventType((int) query.getLong(columnIndex6));
                ConnectivityEventType2 eventType2 = SconeUtil.toEventType((int) query.getLong(columnIndex7));
                byte[] blob = query.isNull(columnIndex8) ? null : query.getBlob(columnIndex8);
                String string = query.isNull(columnIndex9) ? null : query.getString(columnIndex9);
                // Each row maps as in the other event queries: NULL columns become null, and the
                // monitor proto bytes pass through SconeUtil.parseHcrFromDatabase.
                arrayList.add(ConnectivityEvent.create(i, j, j2, j3, eventSource, eventType, eventType2, SconeUtil.parseHcrFromDatabase(query.isNull(columnIndex10) ? null : query.getBlob(columnIndex10)), query.isNull(columnIndex11) ? null : query.getBlob(columnIndex11), string, blob));
            }
            return arrayList;
        } finally {
            query.close();
        }
    }
}

/*
 * Loads every connectivity_event row of one type created strictly after a cutoff and turns each
 * row into a ConnectivityEvent, newest event first. The type and cutoff are fixed at construction.
 * invoke takes the Database to query and closes the cursor whatever happens.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.functions.Function1;

public final class EventsByTypeQuery implements Function1 {
    /**
     * Matched against the type column by its numeric value.
     */
    public final ConnectivityEventType2 eventType;
    /**
     * Exclusive lower bound on creation_timestamp_ms, not on the event time used for ordering. A
     * row created exactly at sinceMs is left out.
     */
    public final long sinceMs;

    public EventsByTypeQuery(ConnectivityEventType2 eventType, long sinceMs) {
        this.eventType = eventType;
        this.sinceMs = sinceMs;
    }

    @Override
    public final Object invoke(Object o) {
        // No LIMIT applies, so the list grows with every matching row, and no match gives an empty
        // list.
        SqlCursor query = ((Database) o).query("SELECT * FROM connectivity_event WHERE type = ? AND creation_timestamp_ms > ? ORDER BY event_timestamp_ms DESC");
        try {
            query.bindLong(1, this.eventType.value);
            query.bindLong(2, this.sinceMs);
            // Column positions are resolved by name once, before the loop.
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
                // NULL columns become null. Tags and build_metadata are passed to create after the
                // proto and the event data, unlike their column order.
                arrayList.add(ConnectivityEvent.create(i, j, j2, j3, eventSource, eventType, eventType2, SconeUtil.parseHcrFromDatabase(query.isNull(columnIndex10) ? null : query.getBlob(columnIndex10)), query.isNull(columnIndex11) ? null : query.getBlob(columnIndex11), string, blob));
            }
            return arrayList;
        } finally {
            query.close();
        }
    }
}

/*
 * Room query function that loads the connectivity_event rows of one type created after a given
 * time, newest event first, as ConnectivityEvent objects. invoke receives the connection, binds
 * the type code and the time bound, maps each row column by column, and closes the statement even
 * if mapping throws.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;

public final class EventTypeQuery implements Function1 {
    /**
     * Its code is bound as the value the type column must equal.
     */
    public final ConnectivityEventType2 eventType;
    /**
     * Exclusive lower bound: only rows whose creation_timestamp_ms is strictly greater are
     * returned, so a bound of 1000 skips a row created at 1000.
     */
    public final long creationTimestampMs;

    public EventTypeQuery(ConnectivityEventType2 eventType, long creationTimestampMs) {
        this.eventType = eventType;
        this.creationTimestampMs = creationTimestampMs;
    }

    @Override
    public final Object invoke(Object connection) {
        Statement statement = ((Database2) connection).compileStatement("SELECT * FROM connectivity_event WHERE type = ? AND creation_timestamp_ms > ? ORDER BY event_timestamp_ms DESC");
        long minCreationTimestampMs = this.creationTimestampMs;
        ConnectivityEventType2 eventType = this.eventType;
        List events;
        try {
            statement.bindLong(1, eventType.code);
            statement.bindLong(2, minCreationTimestampMs);
            // Column indexes are looked up by name once, before stepping, so the physical column
            // order of the table does not matter.
            int idColumn = CursorUtil.columnIndex(statement, "id");
            int creationColumn = CursorUtil.columnIndex(statement, "creation_timestamp_ms");
            int expirationColumn = CursorUtil.columnIndex(statement, "expiration_timestamp_ms");
            int eventTimeColumn = CursorUtil.columnIndex(statement, "event_timestamp_ms");
            int sourceColumn = CursorUtil.columnIndex(statement, "source");
            int typeColumn = CursorUtil.columnIndex(statement, "type");
            int subtypeColumn = CursorUtil.columnIndex(statement, "subtype");
            int tagsColumn = CursorUtil.columnIndex(statement, "tags");
            int protoColumn = CursorUtil.columnIndex(statement, "connectivity_monitor_proto");
            int dataColumn = CursorUtil.columnIndex(statement, "connectivity_event_data");
            events = new ArrayList<>();
            while (statement.step()) {
                // The id is read as a long and narrowed to int.
                int id = (int) statement.getLong(idColumn);
                long creationTimestamp = statement.getLong(creationColumn);
                long expirationTimestamp = statement.getLong(expirationColumn);
                long eventTimestamp = statement.getLong(eventTimeColumn);
                int source = AccessNetworkUtils.toEventSource((int) statement.getLong(sourceColumn));
                ConnectivityEventType2 type = AccessNetworkUtils.toEventType((int) statement.getLong(typeColumn));
                ConnectivityEventType2 subtype = AccessNetworkUtils.toEventType((int) statement.getLong(subtypeColumn));
                boolean tagsNull = statement.isNull(tagsColumn);
                byte[] eventData = null;
                // Nullable columns are checked first, so tags, proto and event data become null
                // rather than empty values.
                String tags = tagsNull ? null : statement.getText(tagsColumn);
                SessionMessage proto = AccessNetworkUtils.parseEventLogged(statement.isNull(protoColumn) ? null : statement.getBlob(protoColumn));
                if (!statement.isNull(dataColumn)) {
                    eventData = statement.getBlob(dataColumn);
                }
                events.add(ConnectivityEvent.create(id, creationTimestamp, expirationTimestamp, eventTimestamp, source, type, subtype, proto, eventData, tags));
            }
        } finally {
            // The statement is released whether reading succeeds or throws.
            statement.close();
        }
        return events;
    }
}

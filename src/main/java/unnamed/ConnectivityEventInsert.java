/*
 * Maps a ConnectivityEvent onto an INSERT OR REPLACE statement for the connectivity_event table.
 * createQuery supplies the SQL with eleven placeholders, and bind fills them from the event's
 * fields in the same column order, binding NULL for absent text and blob values.
 */
package unnamed;

final class ConnectivityEventInsert extends EntityInsertionAdapter {
    public ConnectivityEventInsert() {
    }

    @Override // unnamed.EntityInsertionAdapter
    public final String createQuery() {
        // nullif(?, 0) turns a bound id of 0 into NULL, so a zero id is not written as a literal
        // key. OR REPLACE makes a row with an existing id overwrite that row.
        return "INSERT OR REPLACE INTO `connectivity_event` (`id`,`creation_timestamp_ms`,`expiration_timestamp_ms`,`event_timestamp_ms`,`source`,`type`,`subtype`,`tags`,`connectivity_monitor_proto`,`connectivity_event_data`,`build_metadata`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
    }

    @Override // unnamed.EntityInsertionAdapter
    public final void bind(SqlCursor statement, Object obj) {
        ConnectivityEvent connectivityEvent = (ConnectivityEvent) obj;
        statement.bindLong(1, connectivityEvent.eventId);
        statement.bindLong(2, connectivityEvent.creationTimestampMs);
        statement.bindLong(3, connectivityEvent.expirationTimestampMs);
        statement.bindLong(4, connectivityEvent.eventTimestampMs);
        // A source of 0 raises NullPointerException through throw null. Other values are stored
        // one lower, e.g. source 3 is written as 2.
        int i = connectivityEvent.source;
        if (i == 0) {
            throw null;
        }
        statement.bindLong(5, i - 1);
        statement.bindLong(6, connectivityEvent.type.value);
        statement.bindLong(7, connectivityEvent.subtype.value);
        if (connectivityEvent.tags == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, connectivityEvent.tags);
        }
        SessionMessage eventBytes = connectivityEvent.connectivityMonitorProto;
        // The message is serialized here, so the column holds its byte form; a null message stays
        // NULL.
        byte[] protoBytes = eventBytes == null ? null : eventBytes.toByteArray();
        if (protoBytes == null) {
            statement.bindNull(9);
        } else {
            statement.bindBlob(9, protoBytes);
        }
        byte[] eventData = connectivityEvent.connectivityEventData;
        if (eventData == null) {
            statement.bindNull(10);
        } else {
            statement.bindBlob(10, eventData);
        }
        if (connectivityEvent.buildMetadata == null) {
            statement.bindNull(11);
        } else {
            statement.bindBlob(11, connectivityEvent.buildMetadata);
        }
    }
}

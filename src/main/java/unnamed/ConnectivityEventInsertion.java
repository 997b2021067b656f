/*
 * Writes one ConnectivityEvent into the eleven placeholders of the statement from createQuery, so
 * bind indices 1 to 11 must stay in step with the column list there. The scalar fields are bound
 * first. Each nullable blob or string then becomes SQL NULL when absent, and the monitor proto is
 * serialized to bytes with toByteArray before it is bound.
 */
package unnamed;

final class ConnectivityEventInsertion extends EntityInsertionAdapter {
    @Override
    public final void bind(SqlCursor sqlCursor, Object obj) {
        byte[] monitorProtoToByteArray;
        ConnectivityEvent connectivityEvent = (ConnectivityEvent) obj;
        sqlCursor.bindLong(1, connectivityEvent.eventId);
        sqlCursor.bindLong(2, connectivityEvent.creationTimestampMs);
        sqlCursor.bindLong(3, connectivityEvent.expirationTimestampMs);
        sqlCursor.bindLong(4, connectivityEvent.eventTimestampMs);
        // The source is stored one lower, so a source of 3 becomes 2. A source of 0 reaches throw
        // null, which raises a NullPointerException after columns 1 to 4 are bound but before any
        // later column.
        int i = connectivityEvent.source;
        if (i != 0) {
            sqlCursor.bindLong(5, i - 1);
            sqlCursor.bindLong(6, connectivityEvent.type.value);
            sqlCursor.bindLong(7, connectivityEvent.subtype.value);
            if (connectivityEvent.buildMetadata == null) {
                sqlCursor.bindNull(8);
            } else {
                sqlCursor.bindBlob(8, connectivityEvent.buildMetadata);
            }
            if (connectivityEvent.tags == null) {
                sqlCursor.bindNull(9);
            } else {
                sqlCursor.bindString(9, connectivityEvent.tags);
            }
            ProtoMessage protoMessage = connectivityEvent.connectivityMonitorProto;
            if (protoMessage == null) {
                monitorProtoToByteArray = null;
            } else {
                monitorProtoToByteArray = protoMessage.toByteArray();
            }
            if (monitorProtoToByteArray == null) {
                sqlCursor.bindNull(10);
            } else {
                sqlCursor.bindBlob(10, monitorProtoToByteArray);
            }
            if (connectivityEvent.connectivityEventData == null) {
                sqlCursor.bindNull(11);
            } else {
                sqlCursor.bindBlob(11, connectivityEvent.connectivityEventData);
            }
        } else {
            throw null;
        }
    }

    public ConnectivityEventInsertion() {
    }

    @Override
    public final String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL. OR REPLACE overwrites an existing row that
        // collides on a unique key instead of failing the insert.
        return "INSERT OR REPLACE INTO `connectivity_event` (`id`,`creation_timestamp_ms`,`expiration_timestamp_ms`,`event_timestamp_ms`,`source`,`type`,`subtype`,`build_metadata`,`tags`,`connectivity_monitor_proto`,`connectivity_event_data`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
    }
}

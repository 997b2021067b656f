/*
 * Runs one of two fixed SQL operations against the Database passed to invoke, using the timestamp
 * given at construction, with kind choosing the operation. Kind 1 reads connectivity events and
 * returns them as a List, kind 0 deletes IMS registration rows and returns null, and any other
 * kind returns the timestamp as a boxed Long without touching the database. In both database paths
 * the prepared statement is closed in a finally block, so it is released even when binding or
 * stepping throws.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Database operation bound to a timestamp; {@code kind} selects which operation runs. */
public final class ConnectivityEventCallable implements ConnectionFunction {
  private final int kind;
  public final long timestamp;

  public ConnectivityEventCallable(long timestamp, int kind) {
    this.kind = kind;
    this.timestamp = timestamp;
  }

  @Override
  public final Object invoke(Object o) {
    // The argument must be a Database for kinds 0 and 1; any other kind ignores it.
    int kind = this.kind;
    if (kind != 0) {
      if (kind != 1) {
        return this.timestamp;
      }
      // Loads connectivity events that expired at or before the timestamp.
      SqlCursor statement = ((Database) o).prepare("SELECT * FROM connectivity_event WHERE expiration_timestamp_ms <= ? LIMIT ?");
      long timestamp = this.timestamp;
      List list;
      try {
        statement.bindLong(1, timestamp);
        statement.bindLong(2, 200L);
        // Column positions are looked up once by name before the loop, so the row reads below do
        // not depend on the table's column order.
        int idIndex = StatementUtil.columnIndexOf(statement, "id");
        int creationTimestampIndex = StatementUtil.columnIndexOf(statement, "creation_timestamp_ms");
        int expirationTimestampIndex = StatementUtil.columnIndexOf(statement, "expiration_timestamp_ms");
        int eventTimestampIndex = StatementUtil.columnIndexOf(statement, "event_timestamp_ms");
        int sourceIndex = StatementUtil.columnIndexOf(statement, "source");
        int typeIndex = StatementUtil.columnIndexOf(statement, "type");
        int subtypeIndex = StatementUtil.columnIndexOf(statement, "subtype");
        int buildMetadataIndex = StatementUtil.columnIndexOf(statement, "build_metadata");
        int tagsIndex = StatementUtil.columnIndexOf(statement, "tags");
        int monitorProtoIndex = StatementUtil.columnIndexOf(statement, "connectivity_monitor_proto");
        int eventDataIndex = StatementUtil.columnIndexOf(statement, "connectivity_event_data");
        list = new ArrayList<>();
        while (statement.step()) {
          // The id is stored as a long but narrowed to int here, keeping only its low 32 bits.
          int id = (int) statement.getLong(idIndex);
          long creationTimestamp = statement.getLong(creationTimestampIndex);
          long expirationTimestamp = statement.getLong(expirationTimestampIndex);
          long eventTimestamp = statement.getLong(eventTimestampIndex);
          int source = SconeUtil.toEventSource((int) statement.getLong(sourceIndex));
          ConnectivityEventType2 type = SconeUtil.toEventType((int) statement.getLong(typeIndex));
          ConnectivityEventType2 subtype = SconeUtil.toEventType((int) statement.getLong(subtypeIndex));
          // Nullable blob and text columns are checked with isNull first, so an SQL NULL reaches
          // ConnectivityEvent.create as Java null.
          byte[] buildMetadata = statement.isNull(buildMetadataIndex) ? null : statement.getBlob(buildMetadataIndex);
          String tags = statement.isNull(tagsIndex) ? null : statement.getText(tagsIndex);
          list.add(ConnectivityEvent.create(id, creationTimestamp, expirationTimestamp, eventTimestamp, source, type, subtype,
              SconeUtil.parseHcrFromDatabase(statement.isNull(monitorProtoIndex) ? null : statement.getBlob(monitorProtoIndex)),
              statement.isNull(eventDataIndex) ? null : statement.getBlob(eventDataIndex), tags, buildMetadata));
        }
      } finally {
        statement.close();
      }
      return list;
    }
    // Deletes IMS registration events logged before the timestamp.
    SqlCursor statement = ((Database) o).prepare("DELETE FROM ims_registration_event WHERE logTimestamp < ?");
    long timestamp = this.timestamp;
    try {
      statement.bindLong(1, timestamp);
      statement.step();
    } finally {
      statement.close();
    }
    return null;
  }
}

/*
 * Supplies the open-helper callbacks for the connectivity_event schema. It creates the table, its
 * five indices and the room_master_table identity row, and it can drop the table again. On open it
 * starts the owning database's invalidation tracker. Before migrating it removes FTS sync
 * triggers. Validation builds an expected description of the table, reads the live one from the
 * connection and reports any difference as a failed result with a message.
 */
package unnamed;

import androidx.sqlite.SQLite;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.apps.scone.connectivitymonitor.storage.NimbusDatabase_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class ConnectivityEventOpenDelegate extends OpenHelperDelegate {

  final NimbusDatabase_Impl database;

  public ConnectivityEventOpenDelegate(NimbusDatabase_Impl database) {
    // The first string must stay identical to the identity_hash inserted into room_master_table in
    // createAllTables().
    super(4, "3f664736b45100536bbd4654da30d018", "effc72a689c68c8c8eef877bfbab6d31");
    // Kept only so onOpen can start this database's invalidation tracker on the opened connection.
    this.database = database;
  }

  @Override
  public final void createAllTables(Database db) {
    // The column list and defaults here must match the column descriptions built in
    // onValidateSchema, or validation of a freshly created database fails. Because
    // event_timestamp_ms has DEFAULT 0, rows inserted without that column get 0.
    SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `connectivity_event` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `creation_timestamp_ms` INTEGER NOT NULL, `expiration_timestamp_ms` INTEGER NOT NULL, `event_timestamp_ms` INTEGER NOT NULL DEFAULT 0, `source` INTEGER, `type` INTEGER, `subtype` INTEGER, `tags` TEXT, `connectivity_monitor_proto` BLOB, `connectivity_event_data` BLOB)");
    // These five indices must match the five index descriptions in onValidateSchema by name and by
    // ordered column list.
    SQLite.execSQL(db, "CREATE INDEX IF NOT EXISTS `index_connectivity_event_type` ON `connectivity_event` (`type`)");
    SQLite.execSQL(db, "CREATE INDEX IF NOT EXISTS `index_connectivity_event_type_subtype` ON `connectivity_event` (`type`, `subtype`)");
    SQLite.execSQL(db, "CREATE INDEX IF NOT EXISTS `index_connectivity_event_creation_timestamp_ms` ON `connectivity_event` (`creation_timestamp_ms`)");
    SQLite.execSQL(db, "CREATE INDEX IF NOT EXISTS `index_connectivity_event_expiration_timestamp_ms` ON `connectivity_event` (`expiration_timestamp_ms`)");
    SQLite.execSQL(db, "CREATE INDEX IF NOT EXISTS `index_connectivity_event_event_timestamp_ms` ON `connectivity_event` (`event_timestamp_ms`)");
    SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
    // INSERT OR REPLACE on the fixed id 42 keeps a single identity row, so running creation again
    // overwrites the row instead of adding a second one.
    SQLite.execSQL(db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3f664736b45100536bbd4654da30d018')");
  }

  @Override
  public final void dropAllTables(Database db) {
    // Only connectivity_event is dropped; room_master_table and its identity row stay in place.
    SQLite.execSQL(db, "DROP TABLE IF EXISTS `connectivity_event`");
  }

  @Override
  public final void onOpen(Database db) {
    database.initInvalidationTracker(db);
  }

  @Override
  public final void onPreMigrate(Database db) {
    DbUtil.dropFtsSyncTriggers(db);
  }

  @Override
  public final void onPostMigrate(Database db) {
  }

  @Override
  public final void onCreate(Database db) {
  }

  @Override
  public final ValidationResult onValidateSchema(Database db) {
    // The initial capacities 10 and 5 equal the number of columns and indices added below.
    Map<String, bqz> columns = new HashMap<>(10);
    // Only id has true and 1 in the flag and position slots, matching the single NOT NULL
    // primary-key column. The three NOT NULL timestamp columns carry true, and the nullable
    // columns carry false.
    columns.put("id", new bqz("id", "INTEGER", true, 1, null, 1));
    columns.put("creation_timestamp_ms", new bqz("creation_timestamp_ms", "INTEGER", true, 0, null, 1));
    columns.put("expiration_timestamp_ms", new bqz("expiration_timestamp_ms", "INTEGER", true, 0, null, 1));
    // The "0" default mirrors DEFAULT 0 in the CREATE TABLE statement; if the two differ, the
    // descriptions compare unequal.
    columns.put("event_timestamp_ms", new bqz("event_timestamp_ms", "INTEGER", true, 0, "0", 1));
    columns.put("source", new bqz("source", "INTEGER", false, 0, null, 1));
    columns.put("type", new bqz("type", "INTEGER", false, 0, null, 1));
    columns.put("subtype", new bqz("subtype", "INTEGER", false, 0, null, 1));
    columns.put("tags", new bqz("tags", "TEXT", false, 0, null, 1));
    columns.put("connectivity_monitor_proto", new bqz("connectivity_monitor_proto", "BLOB", false, 0, null, 1));
    columns.put("connectivity_event_data", new bqz("connectivity_event_data", "BLOB", false, 0, null, 1));
    // The set is empty because the table declares no foreign keys.
    Set foreignKeys = new HashSet<>(0);
    Set<brb> indices = new HashSet<>(5);
    indices.add(new brb("index_connectivity_event_type", false, Arrays.asList("type"), Arrays.asList("ASC")));
    indices.add(new brb("index_connectivity_event_type_subtype", false, Arrays.asList("type", "subtype"), Arrays.asList("ASC", "ASC")));
    indices.add(new brb("index_connectivity_event_creation_timestamp_ms", false, Arrays.asList("creation_timestamp_ms"), Arrays.asList("ASC")));
    indices.add(new brb("index_connectivity_event_expiration_timestamp_ms", false, Arrays.asList("expiration_timestamp_ms"), Arrays.asList("ASC")));
    indices.add(new brb("index_connectivity_event_event_timestamp_ms", false, Arrays.asList("event_timestamp_ms"), Arrays.asList("ASC")));
    brc expectedInfo = new brc("connectivity_event", columns, foreignKeys, indices);
    // The live description is read from this connection for the same table name, so it can be
    // compared with the expected one.
    brc existingInfo = ayd.h(db, "connectivity_event");
    // Intrinsics.areEqual is null-safe and falls back to equals, so any difference in columns,
    // foreign keys or indices fails validation.
    if (!Intrinsics.areEqual(expectedInfo, existingInfo)) {
      // The message is built from the live and the expected descriptions, prefixed by the table
      // and entity name.
      return new ValidationResult(false, ErrorLogger.describeMismatch(existingInfo, expectedInfo, "connectivity_event(com.google.android.apps.scone.connectivitymonitor.storage.ConnectivityEvent).\n Expected:\n"));
    }
    // Success carries a null message.
    return new ValidationResult(true, (String) null);
  }
}

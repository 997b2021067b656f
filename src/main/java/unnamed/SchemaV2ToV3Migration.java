/*
 * Moves the connectivity_event table from schema 2 to 3 by rebuilding it inside one transaction.
 * Rows are copied into a temporary table with source turned into an integer. The old table is
 * dropped and the new one renamed in its place, and then the five indices are created again.
 * Progress is logged before and after.
 */
package unnamed;

import android.util.Log;

import java.util.Arrays;

final class SchemaV2ToV3Migration extends SchemaMigration {

  public SchemaV2ToV3Migration() {
    super(2, 3);
  }

  @Override
  public final void migrate(MigrationDatabase db) {
    Log.i("NimbusMigrations", "Migrating database from schema v" + 2 + " to " + "v" + 3);
    db.beginTransaction();
    // The new table has the same columns as before, except that source is declared INTEGER.
    db.execSQL("CREATE TABLE IF NOT EXISTS `connectivity_event_temporary`(`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `creation_timestamp_ms` INTEGER NOT NULL, `expiration_timestamp_ms` INTEGER NOT NULL, `event_timestamp_ms` INTEGER NOT NULL DEFAULT 0, `source` INTEGER, `type` INTEGER, `subtype` INTEGER, `connectivity_monitor_proto` BLOB, `connectivity_event_data` BLOB)");
    // The CASE maps source text 'ConnectivityMonitor' to 1 and any other value, including NULL, to
    // 0; id is copied, so existing row ids are kept.
    db.execSQL("INSERT INTO connectivity_event_temporary(id, creation_timestamp_ms, expiration_timestamp_ms, event_timestamp_ms, source, type, subtype, connectivity_monitor_proto, connectivity_event_data) SELECT id, creation_timestamp_ms, expiration_timestamp_ms, event_timestamp_ms, CASE source WHEN 'ConnectivityMonitor' THEN 1 ELSE 0 END, type, subtype, connectivity_monitor_proto, connectivity_event_data FROM connectivity_event");
    // SQLite's ALTER TABLE cannot change a column's type, so the table is rebuilt and then swapped
    // in by rename.
    db.execSQL("DROP TABLE connectivity_event");
    db.execSQL("ALTER TABLE connectivity_event_temporary RENAME TO connectivity_event");
    // Dropping the old table also removed its indices, so each one is created again on the renamed
    // table.
    ConnectivityEventMigrations.createIndex(db, "index_connectivity_event_type", Arrays.asList("type"));
    ConnectivityEventMigrations.createIndex(db, "index_connectivity_event_type_subtype", Arrays.asList("type", "subType"));
    ConnectivityEventMigrations.createIndex(db, "index_connectivity_event_creation_timestamp_ms", Arrays.asList("creation_timestamp_ms"));
    ConnectivityEventMigrations.createIndex(db, "index_connectivity_event_expiration_timestamp_ms", Arrays.asList("expiration_timestamp_ms"));
    ConnectivityEventMigrations.createIndex(db, "index_connectivity_event_event_timestamp_ms", Arrays.asList("event_timestamp_ms"));
    // The transaction is marked successful before it is ended, the order the begin, mark, end
    // pattern needs for the changes to commit.
    db.setTransactionSuccessful();
    db.endTransaction();
    Log.i("NimbusMigrations", "Database successfully migrated from schema v2 to v3");
  }
}

/*
 * Upgrades `connectivity_event` from schema 2 to 3 by copying every row into a new table with an
 * integer source column, swapping that table in and recreating the indices, all inside one
 * transaction. The new table has no build_metadata or tags columns.
 */
package unnamed;

import android.util.Log;

import java.util.Arrays;

final class Migration2To3 extends SchemaMigration {
    public Migration2To3() {
        super(2, 3);
    }

    @Override
    public final void migrate(MigrationDatabase migrationDatabase) {
        Log.i("NimbusMigrations", "Migrating database from schema v2 to v3");
        migrationDatabase.beginTransaction();
        migrationDatabase.execSQL("CREATE TABLE IF NOT EXISTS `connectivity_event_temporary`(`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `creation_timestamp_ms` INTEGER NOT NULL, `expiration_timestamp_ms` INTEGER NOT NULL, `event_timestamp_ms` INTEGER NOT NULL DEFAULT 0, `source` INTEGER, `type` INTEGER, `subtype` INTEGER, `connectivity_monitor_proto` BLOB, `connectivity_event_data` BLOB)");
        // Source text 'ConnectivityMonitor' becomes 1; any other value, including NULL, becomes 0.
        // Ids are copied, so existing row ids are kept.
        migrationDatabase.execSQL("INSERT INTO connectivity_event_temporary(id, creation_timestamp_ms, expiration_timestamp_ms, event_timestamp_ms, source, type, subtype, connectivity_monitor_proto, connectivity_event_data) SELECT id, creation_timestamp_ms, expiration_timestamp_ms, event_timestamp_ms, CASE source WHEN 'ConnectivityMonitor' THEN 1 ELSE 0 END, type, subtype, connectivity_monitor_proto, connectivity_event_data FROM connectivity_event");
        // Dropping the old table also drops its indices, which is why they are created again
        // below.
        migrationDatabase.execSQL("DROP TABLE connectivity_event");
        migrationDatabase.execSQL("ALTER TABLE connectivity_event_temporary RENAME TO connectivity_event");
        // Index names match the ones createAllTables and onValidateSchema use.
        NimbusMigrations.createIndex(migrationDatabase, "index_connectivity_event_type", Arrays.asList("type"));
        // SQLite column names are case-insensitive, so "subType" resolves to the subtype column.
        NimbusMigrations.createIndex(migrationDatabase, "index_connectivity_event_type_subtype", Arrays.asList("type", "subType"));
        NimbusMigrations.createIndex(migrationDatabase, "index_connectivity_event_creation_timestamp_ms", Arrays.asList("creation_timestamp_ms"));
        NimbusMigrations.createIndex(migrationDatabase, "index_connectivity_event_expiration_timestamp_ms", Arrays.asList("expiration_timestamp_ms"));
        NimbusMigrations.createIndex(migrationDatabase, "index_connectivity_event_event_timestamp_ms", Arrays.asList("event_timestamp_ms"));
        // Marking success before ending the transaction is what makes endTransaction commit the
        // copy, drop and rename together.
        migrationDatabase.setTransactionSuccessful();
        migrationDatabase.endTransaction();
        Log.i("NimbusMigrations", "Database successfully migrated from schema v2 to v3");
    }
}

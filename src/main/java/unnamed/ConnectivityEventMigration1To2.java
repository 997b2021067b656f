/*
 * Upgrades the connectivity_event table from schema version 1 to 2 by rebuilding it: a new table
 * is created with the extra columns event_timestamp_ms (NOT NULL, default 0) and
 * connectivity_event_data, the old rows are copied in, the old table is dropped and the new one
 * renamed into its place, and the indexes are then created on the renamed table.
 */
package unnamed;

public final class ConnectivityEventMigration1To2 extends SchemaMigration {
    public ConnectivityEventMigration1To2() {
        super(1, 2);
    }

    @Override
    public final void migrate(Database2 database2) {
        // IF NOT EXISTS keeps the create from failing when a leftover table of this name is
        // present, but any rows already in it stay there.
        SqlExecutor.execSQL(database2, "CREATE TABLE IF NOT EXISTS `_new_connectivity_event` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `creation_timestamp_ms` INTEGER NOT NULL, `expiration_timestamp_ms` INTEGER NOT NULL, `event_timestamp_ms` INTEGER NOT NULL DEFAULT 0, `source` TEXT, `type` INTEGER, `subtype` INTEGER, `connectivity_monitor_proto` BLOB, `connectivity_event_data` BLOB)");
        // Only the seven columns that both schemas share are copied, so every migrated row gets
        // event_timestamp_ms 0 from the default and a null connectivity_event_data; ids are copied
        // as they are.
        SqlExecutor.execSQL(database2, "INSERT INTO `_new_connectivity_event` (`id`,`creation_timestamp_ms`,`expiration_timestamp_ms`,`source`,`type`,`subtype`,`connectivity_monitor_proto`) SELECT `id`,`creation_timestamp_ms`,`expiration_timestamp_ms`,`source`,`type`,`subtype`,`connectivity_monitor_proto` FROM `connectivity_event`");
        // The drop must come after the copy, or the rows would be lost, and it must come before
        // the rename, which needs the name to be free.
        SqlExecutor.execSQL(database2, "DROP TABLE `connectivity_event`");
        SqlExecutor.execSQL(database2, "ALTER TABLE `_new_connectivity_event` RENAME TO `connectivity_event`");
        // Dropping a table in SQLite also drops its indexes, so all five indexes are created here
        // on the renamed table.
        SqlExecutor.execSQL(database2, "CREATE INDEX IF NOT EXISTS `index_connectivity_event_type` ON `connectivity_event` (`type`)");
        SqlExecutor.execSQL(database2, "CREATE INDEX IF NOT EXISTS `index_connectivity_event_type_subtype` ON `connectivity_event` (`type`, `subtype`)");
        SqlExecutor.execSQL(database2, "CREATE INDEX IF NOT EXISTS `index_connectivity_event_creation_timestamp_ms` ON `connectivity_event` (`creation_timestamp_ms`)");
        SqlExecutor.execSQL(database2, "CREATE INDEX IF NOT EXISTS `index_connectivity_event_expiration_timestamp_ms` ON `connectivity_event` (`expiration_timestamp_ms`)");
        SqlExecutor.execSQL(database2, "CREATE INDEX IF NOT EXISTS `index_connectivity_event_event_timestamp_ms` ON `connectivity_event` (`event_timestamp_ms`)");
    }
}

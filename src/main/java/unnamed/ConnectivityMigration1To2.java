/*
 * Moves the connectivity_event table from schema version 1 to 2 by rebuilding it. A new table with
 * the version-2 columns is created, the old rows are copied in, the old table is dropped, and the
 * new one is renamed into place. The indexes are then created again. Each statement runs in that
 * order through btq.j on the given database.
 */
package unnamed;

/** Migrates the connectivity event table from version 1 to 2. */
public final class ConnectivityMigration1To2 extends cal {
  public ConnectivityMigration1To2() {
    super(1, 2);
  }

  @Override
  public final void b(cce supportSQLiteDatabase) {
    // Adds event_timestamp_ms (NOT NULL DEFAULT 0) and connectivity_event_data. Copied rows get 0
    // and null for these because the INSERT below does not list those columns.
    btq.j(supportSQLiteDatabase, "CREATE TABLE IF NOT EXISTS `_new_connectivity_event` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `creation_timestamp_ms` INTEGER NOT NULL, `expiration_timestamp_ms` INTEGER NOT NULL, `event_timestamp_ms` INTEGER NOT NULL DEFAULT 0, `source` TEXT, `type` INTEGER, `subtype` INTEGER, `connectivity_monitor_proto` BLOB, `connectivity_event_data` BLOB)");
    btq.j(supportSQLiteDatabase, "INSERT INTO `_new_connectivity_event` (`id`,`creation_timestamp_ms`,`expiration_timestamp_ms`,`source`,`type`,`subtype`,`connectivity_monitor_proto`) SELECT `id`,`creation_timestamp_ms`,`expiration_timestamp_ms`,`source`,`type`,`subtype`,`connectivity_monitor_proto` FROM `connectivity_event`");
    // Dropping the old table also drops its indexes, which is why all five are created again after
    // the rename.
    btq.j(supportSQLiteDatabase, "DROP TABLE `connectivity_event`");
    btq.j(supportSQLiteDatabase, "ALTER TABLE `_new_connectivity_event` RENAME TO `connectivity_event`");
    btq.j(supportSQLiteDatabase, "CREATE INDEX IF NOT EXISTS `index_connectivity_event_type` ON `connectivity_event` (`type`)");
    btq.j(supportSQLiteDatabase, "CREATE INDEX IF NOT EXISTS `index_connectivity_event_type_subtype` ON `connectivity_event` (`type`, `subtype`)");
    btq.j(supportSQLiteDatabase, "CREATE INDEX IF NOT EXISTS `index_connectivity_event_creation_timestamp_ms` ON `connectivity_event` (`creation_timestamp_ms`)");
    btq.j(supportSQLiteDatabase, "CREATE INDEX IF NOT EXISTS `index_connectivity_event_expiration_timestamp_ms` ON `connectivity_event` (`expiration_timestamp_ms`)");
    btq.j(supportSQLiteDatabase, "CREATE INDEX IF NOT EXISTS `index_connectivity_event_event_timestamp_ms` ON `connectivity_event` (`event_timestamp_ms`)");
  }
}

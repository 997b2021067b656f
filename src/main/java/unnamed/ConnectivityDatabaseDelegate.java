/*
 * Defines, creates and checks the on-disk schema for a single `connectivity_event` table.
 * createAllTables builds the table, its five indices and a bookkeeping row in room_master_table.
 * dropAllTables removes only the event table, and onOpen passes the opened database to the owning
 * database's invalidation tracker. onValidateSchema rebuilds the expected table description column
 * by column and compares it with what is actually on disk. The first hash given to the superclass
 * is the same string written into room_master_table, so any schema edit has to change the CREATE
 * statements, the expected description and both hash copies together.
 */
package unnamed;

import com.google.android.apps.scone.connectivitymonitor.storage.NimbusDatabase_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class ConnectivityDatabaseDelegate extends OpenHelperDelegate {
    /**
     * Owning database; its only use here is in onOpen, which calls initInvalidationTracker on it.
     */
    final NimbusDatabase_Impl database;

    public ConnectivityDatabaseDelegate(NimbusDatabase_Impl nimbusDatabase_Impl) {
        // Schema version 5 plus two hash strings; the first must stay equal to the identity_hash
        // value inserted at the end of createAllTables.
        super(5, "c37d5b989616209aed2f1cd879e29454", "822784f81e8e794cabcad8f2866ed170");
        this.database = nimbusDatabase_Impl;
    }

    @Override
    public final void createAllTables(Database database) {
        // event_timestamp_ms is NOT NULL with DEFAULT 0, and onValidateSchema expects exactly that
        // default ("0"). The columns from source onward are nullable, and onValidateSchema expects
        // the same nullability.
        SqlExecutor.execute(database, "CREATE TABLE IF NOT EXISTS `connectivity_event` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `creation_timestamp_ms` INTEGER NOT NULL, `expiration_timestamp_ms` INTEGER NOT NULL, `event_timestamp_ms` INTEGER NOT NULL DEFAULT 0, `source` INTEGER, `type` INTEGER, `subtype` INTEGER, `build_metadata` BLOB, `tags` TEXT, `connectivity_monitor_proto` BLOB, `connectivity_event_data` BLOB)");
        SqlExecutor.execute(database, "CREATE INDEX IF NOT EXISTS `index_connectivity_event_type` ON `connectivity_event` (`type`)");
        SqlExecutor.execute(database, "CREATE INDEX IF NOT EXISTS `index_connectivity_event_type_subtype` ON `connectivity_event` (`type`, `subtype`)");
        SqlExecutor.execute(database, "CREATE INDEX IF NOT EXISTS `index_connectivity_event_creation_timestamp_ms` ON `connectivity_event` (`creation_timestamp_ms`)");
        SqlExecutor.execute(database, "CREATE INDEX IF NOT EXISTS `index_connectivity_event_expiration_timestamp_ms` ON `connectivity_event` (`expiration_timestamp_ms`)");
        SqlExecutor.execute(database, "CREATE INDEX IF NOT EXISTS `index_connectivity_event_event_timestamp_ms` ON `connectivity_event` (`event_timestamp_ms`)");
        // The master table always holds a single row with the fixed id 42, so INSERT OR REPLACE
        // overwrites the hash instead of adding rows when creation runs again.
        SqlExecutor.execute(database, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        SqlExecutor.execute(database, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c37d5b989616209aed2f1cd879e29454')");
    }

    @Override
    public final void dropAllTables(Database database) {
        // room_master_table is not dropped, so its hash row survives until createAllTables
        // replaces it.
        SqlExecutor.execute(database, "DROP TABLE IF EXISTS `connectivity_event`");
    }

    @Override
    public final void onOpen(Database database) {
        this.database.initInvalidationTracker(database);
    }

    @Override
    public final void onPreMigrate(Database database) {
        // Sync triggers are removed before any migration step runs; onPostMigrate does nothing to
        // restore them.
        DbUtil.dropFtsSyncTriggers(database);
    }

    @Override
    public final void onPostMigrate(Database database) {
    }

    @Override
    public final void onCreate(Database database) {
    }

    @Override
    public final ValidationResult onValidateSchema(final Database database) {
        // Expected columns, keyed by name. id is the only column whose fourth argument is 1,
        // matching its PRIMARY KEY in the CREATE statement, and only event_timestamp_ms carries a
        // default.
        Map columns = new HashMap<>(11);
        columns.put("id", new TableInfoColumn("id", "INTEGER", true, 1, null, 1));
        columns.put("creation_timestamp_ms", new TableInfoColumn("creation_timestamp_ms", "INTEGER", true, 0, null, 1));
        columns.put("expiration_timestamp_ms", new TableInfoColumn("expiration_timestamp_ms", "INTEGER", true, 0, null, 1));
        columns.put("event_timestamp_ms", new TableInfoColumn("event_timestamp_ms", "INTEGER", true, 0, "0", 1));
        columns.put("source", new TableInfoColumn("source", "INTEGER", false, 0, null, 1));
        columns.put("type", new TableInfoColumn("type", "INTEGER", false, 0, null, 1));
        columns.put("subtype", new TableInfoColumn("subtype", "INTEGER", false, 0, null, 1));
        columns.put("build_metadata", new TableInfoColumn("build_metadata", "BLOB", false, 0, null, 1));
        columns.put("tags", new TableInfoColumn("tags", "TEXT", false, 0, null, 1));
        columns.put("connectivity_monitor_proto", new TableInfoColumn("connectivity_monitor_proto", "BLOB", false, 0, null, 1));
        columns.put("connectivity_event_data", new TableInfoColumn("connectivity_event_data", "BLOB", false, 0, null, 1));
        // The table has no foreign keys, so the expected set is empty.
        HashSet foreignKeys = new HashSet<>(0);
        // Five non-unique ascending indices, named and ordered exactly as createAllTables creates
        // them; a missing or renamed index makes validation fail.
        Set indices = new HashSet<>(5);
        indices.add(new TableInfoIndex("index_connectivity_event_type", false, Arrays.asList("type"), Arrays.asList("ASC")));
        indices.add(new TableInfoIndex("index_connectivity_event_type_subtype", false, Arrays.asList("type", "subtype"), Arrays.asList("ASC", "ASC")));
        indices.add(new TableInfoIndex("index_connectivity_event_creation_timestamp_ms", false, Arrays.asList("creation_timestamp_ms"), Arrays.asList("ASC")));
        indices.add(new TableInfoIndex("index_connectivity_event_expiration_timestamp_ms", false, Arrays.asList("expiration_timestamp_ms"), Arrays.asList("ASC")));
        indices.add(new TableInfoIndex("index_connectivity_event_event_timestamp_ms", false, Arrays.asList("event_timestamp_ms"), Arrays.asList("ASC")));
        TableInfo tableInfo = new TableInfo("connectivity_event", columns, foreignKeys, indices);
        TableInfo existingTableInfo = TableInfoReader.read(database, "connectivity_event");
        // Any difference in columns, foreign keys or indices between the expected and the on-disk
        // table fails validation. The message built here is the prefix text followed by both table
        // descriptions.
        if (!TableInfoReader.matches(tableInfo, existingTableInfo)) {
            return new ValidationResult(false, ErrorLogger.describeMismatch(existingTableInfo, tableInfo, "connectivity_event(com.google.android.apps.scone.connectivitymonitor.storage.ConnectivityEvent).\n Expected:\n"));
        }
        // A match reports success with no message.
        return new ValidationResult(true, (String) null);
    }
}

/*
 * Moves the schema from version 3 to 4 by adding a nullable tags text column to
 * connectivity_event, which existing rows read as NULL.
 */
package unnamed;

public final class ConnectivityEventMigration3To4 extends SchemaMigration {
    public ConnectivityEventMigration3To4() {
        super(3, 4);
    }

    @Override
    public final void migrate(Database2 database2) {
        SqlExecutor.execSQL(database2, "ALTER TABLE `connectivity_event` ADD COLUMN `tags` TEXT DEFAULT NULL");
    }
}

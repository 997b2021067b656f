package unnamed;

/** Migrates the connectivity event table from version 3 to 4. */
public final class ConnectivityMigration3To4 extends cal {
  public ConnectivityMigration3To4() {
    super(3, 4);
  }

  @Override
  public final void b(cce supportSQLiteDatabase) {
    // Existing rows get NULL tags; adding a nullable column needs no rebuild.
    btq.j(supportSQLiteDatabase, "ALTER TABLE `connectivity_event` ADD COLUMN `tags` TEXT DEFAULT NULL");
  }
}

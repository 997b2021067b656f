package unnamed;

/** Migrates the connectivity event table from version 4 to 5. */
public final class ConnectivityMigration4To5 extends cal {
  public ConnectivityMigration4To5() {
    super(4, 5);
  }

  @Override
  public final void b(cce supportSQLiteDatabase) {
    // Existing rows read build_metadata as NULL, so no rows need copying.
    btq.j(supportSQLiteDatabase, "ALTER TABLE `connectivity_event` ADD COLUMN `build_metadata` BLOB DEFAULT NULL");
  }
}

/*
 * Creates, drops and checks the schema of a database holding the ims_registration_event table.
 * createAllTables also writes the first identity string into room_master_table under row id 42.
 * onValidateSchema compares the live table against the expected columns and reports any mismatch,
 * and onOpen and onPreMigrate forward to helpers.
 */
package unnamed;

import java.util.HashMap;
import java.util.HashSet;

final public class ImsRegistrationOpenHelperDelegate extends OpenHelperDelegate {
  final bzb database;

  public ImsRegistrationOpenHelperDelegate(final bzb db) {
    // Passes schema version 1 and two identity strings; the first must stay equal to the one
    // written in createAllTables.
    super(1, "a6a9355af56adabfeb35796ac8ef331a", "e7b2461f987faf5487580cc0025ffc27");
    this.database = db;
  }

  @Override
  public final void createAllTables(final Database db) {
    // imsEvent is the only column without NOT NULL.
    SqlExecutor.execSQL(db, "CREATE TABLE IF NOT EXISTS `ims_registration_event` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `subId` INTEGER NOT NULL, `imsEvent` INTEGER, `imsCauseCode` INTEGER NOT NULL, `logTimestamp` INTEGER NOT NULL)");
    SqlExecutor.execSQL(db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
    SqlExecutor.execSQL(db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a6a9355af56adabfeb35796ac8ef331a')");
  }

  @Override
  public final void dropAllTables(final Database db) {
    // Only the event table is dropped; room_master_table is left in place.
    SqlExecutor.execSQL(db, "DROP TABLE IF EXISTS `ims_registration_event`");
  }

  @Override
  public final void onOpen(final Database db) {
    // Each open is forwarded to the database object passed to the constructor.
    database.onDatabaseCreated(db);
  }

  @Override
  public final void onPreMigrate(final Database db) {
    DbUtil.prepareConnection(db);
  }

  /**
   * Left empty, so no extra work runs after the tables are created.
   */
  @Override
  public final void onCreate(final Database db) {
  }

  @Override
  public final void onPostMigrate(final Database db) {
  }

  @Override
  public final ValidationResult onValidateSchema(final Database db) {
    // The third argument is true for each column declared NOT NULL, and imsEvent alone is false,
    // matching the CREATE TABLE statement above.
    final HashMap<String, TableInfoColumn> _columnsImsRegistrationEvent = new HashMap<String, TableInfoColumn>(5);
    _columnsImsRegistrationEvent.put("id", new TableInfoColumn("id", "INTEGER", true, 1, null, 1));
    _columnsImsRegistrationEvent.put("subId", new TableInfoColumn("subId", "INTEGER", true, 0, null, 1));
    _columnsImsRegistrationEvent.put("imsEvent", new TableInfoColumn("imsEvent", "INTEGER", false, 0, null, 1));
    _columnsImsRegistrationEvent.put("imsCauseCode", new TableInfoColumn("imsCauseCode", "INTEGER", true, 0, null, 1));
    _columnsImsRegistrationEvent.put("logTimestamp", new TableInfoColumn("logTimestamp", "INTEGER", true, 0, null, 1));
    // The table has no foreign keys or indices, so the expected sets are empty and the live table
    // must have none either.
    final HashSet _foreignKeysImsRegistrationEvent = new HashSet(0);
    final HashSet _indicesImsRegistrationEvent = new HashSet(0);
    final TableInfo _infoImsRegistrationEvent = new TableInfo("ims_registration_event", _columnsImsRegistrationEvent, _foreignKeysImsRegistrationEvent, _indicesImsRegistrationEvent);
    final TableInfo _existingImsRegistrationEvent = TableInfoReader.readTableInfo(db, "ims_registration_event");
    // On a mismatch the result is false and its message lists the existing and expected table
    // info.
    if (!TableInfoReader.matches(_infoImsRegistrationEvent, _existingImsRegistrationEvent)) {
      return new ValidationResult(false, ErrorLogger.buildMismatchMessage(_existingImsRegistrationEvent, _infoImsRegistrationEvent, "ims_registration_event(com.google.android.apps.scone.connectivitymonitor.voimsoptin.ImsRegistrationEntity).\n Expected:\n"));
    }
    return new ValidationResult(true, (String) null);
  }
}

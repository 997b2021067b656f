package unnamed;

import androidx.room.RoomOpenDelegate;
import androidx.sqlite.SQLiteConnection;

/**
 * Room's RoomOpenDelegate as the app's generated open delegates extend it: they take the
 * connection under its app name, Database. Each of Room's calls goes on to the method of the same
 * name with the connection wrapped.
 */
public abstract class OpenHelperDelegate extends RoomOpenDelegate implements DatabaseOpenDelegate {

  public OpenHelperDelegate(int version, String identityHash, String legacyIdentityHash) {
    super(version, identityHash, legacyIdentityHash);
  }

  public abstract void createAllTables(Database db);

  public abstract void dropAllTables(Database db);

  public abstract void onCreate(Database db);

  public abstract void onOpen(Database db);

  public abstract void onPreMigrate(Database db);

  public abstract void onPostMigrate(Database db);

  public abstract ValidationResult onValidateSchema(Database db);

  @Override
  public final void createAllTables(SQLiteConnection connection) {
    createAllTables(Database2.wrap(connection));
  }

  @Override
  public final void dropAllTables(SQLiteConnection connection) {
    dropAllTables(Database2.wrap(connection));
  }

  @Override
  public final void onCreate(SQLiteConnection connection) {
    onCreate(Database2.wrap(connection));
  }

  @Override
  public final void onOpen(SQLiteConnection connection) {
    onOpen(Database2.wrap(connection));
  }

  @Override
  public final void onPreMigrate(SQLiteConnection connection) {
    onPreMigrate(Database2.wrap(connection));
  }

  @Override
  public final void onPostMigrate(SQLiteConnection connection) {
    onPostMigrate(Database2.wrap(connection));
  }

  @Override
  public final ValidationResult onValidateSchema(SQLiteConnection connection) {
    return onValidateSchema(Database2.wrap(connection));
  }
}

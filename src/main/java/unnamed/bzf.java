package unnamed;

import androidx.room.RoomOpenDelegate;
import androidx.sqlite.SQLiteConnection;

/**
 * Room's RoomOpenDelegate under its shrunk name, as the shrunk open delegates extend it: a creates
 * all tables, b drops them, c runs on open, d before a migration, e on create, f after a
 * migration, and g checks the schema. Room's calls go on to them with the connection wrapped (cce).
 */
public abstract class bzf extends RoomOpenDelegate implements DatabaseOpenDelegate {

  public bzf(int version, String identityHash, String legacyIdentityHash) {
    super(version, identityHash, legacyIdentityHash);
  }

  public abstract void a(cce db);

  public abstract void b(cce db);

  public abstract void c(cce db);

  public abstract void d(cce db);

  public abstract void e();

  public abstract void f();

  public abstract mos g(cce db);

  @Override
  public final void createAllTables(SQLiteConnection connection) {
    a(Database2.wrap(connection));
  }

  @Override
  public final void dropAllTables(SQLiteConnection connection) {
    b(Database2.wrap(connection));
  }

  @Override
  public final void onOpen(SQLiteConnection connection) {
    c(Database2.wrap(connection));
  }

  @Override
  public final void onPreMigrate(SQLiteConnection connection) {
    d(Database2.wrap(connection));
  }

  @Override
  public final void onCreate(SQLiteConnection connection) {
    e();
  }

  @Override
  public final void onPostMigrate(SQLiteConnection connection) {
    f();
  }

  @Override
  public final ValidationResult onValidateSchema(SQLiteConnection connection) {
    mos result = g(Database2.wrap(connection));
    return new ValidationResult(result.isValid, result.expectedFoundMsg);
  }
}

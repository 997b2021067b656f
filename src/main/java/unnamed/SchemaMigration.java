package unnamed;

import androidx.room.migration.Migration;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Room's Migration as the app's migrations extend it: a step overrides migrate on the database
 * (MigrationDatabase) or on the connection (Database2). Room's calls go on to them with the
 * database or connection wrapped; a step that overrides neither fails as Room's does.
 */
public abstract class SchemaMigration extends Migration {

  public SchemaMigration(int startVersion, int endVersion) {
    super(startVersion, endVersion);
  }

  public void migrate(MigrationDatabase db) {
    super.migrate(db.database);
  }

  public void migrate(Database2 connection) {
    super.migrate(connection.connection);
  }

  @Override
  public final void migrate(SupportSQLiteDatabase db) {
    migrate(new MigrationDatabase(db));
  }

  @Override
  public final void migrate(SQLiteConnection connection) {
    migrate((Database2) Database2.wrap(connection));
  }
}

package unnamed;

import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * The database a migration step runs against (androidx.sqlite's SupportSQLiteDatabase) under the
 * name the app's migrations take it by; every call goes on to it.
 */
public class MigrationDatabase {
  public final SupportSQLiteDatabase database;

  public MigrationDatabase(SupportSQLiteDatabase database) {
    this.database = database;
  }

  public void execSQL(String sql) {
    database.execSQL(sql);
  }

  public void beginTransaction() {
    database.beginTransaction();
  }

  public void setTransactionSuccessful() {
    database.setTransactionSuccessful();
  }

  public void endTransaction() {
    database.endTransaction();
  }
}

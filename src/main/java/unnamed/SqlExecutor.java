package unnamed;

import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

/** Room's SQLite.execSQL under the names the generated open delegates call it by. */
public final class SqlExecutor {
  private SqlExecutor() {}

  public static void execSQL(SQLiteConnection connection, String sql) {
    SQLite.execSQL(Database2.unwrap(connection), sql);
  }

  public static void execSql(SQLiteConnection connection, String sql) {
    SQLite.execSQL(Database2.unwrap(connection), sql);
  }

  public static void execute(SQLiteConnection connection, String sql) {
    SQLite.execSQL(Database2.unwrap(connection), sql);
  }
}
